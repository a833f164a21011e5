/*
 * Runnable posted by StatusErrorListener that hides the status task's loader view once the error
 * result has been delivered.
 */
package com.briredex.flightmode.network;

import android.view.View;

final class HideLoaderOnError implements Runnable
{
    final StatusErrorListener listener;

    HideLoaderOnError(StatusErrorListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        // Matches the hide on the success path.
        this.listener.task.view.setVisibility(View.GONE);
    }
}
