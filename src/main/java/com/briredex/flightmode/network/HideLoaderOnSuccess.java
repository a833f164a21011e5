package com.briredex.flightmode.network;

import android.view.View;

final class HideLoaderOnSuccess implements Runnable
{
    final StatusSuccessListener listener;
    HideLoaderOnSuccess(StatusSuccessListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        // GONE hides the loader and frees its layout space.
        this.listener.task.view.setVisibility(View.GONE);
    }
}
