package com.briredex.flightmode.network;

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
        // 8 is View.GONE, matching the hide on the success path.
        this.listener.task.view.setVisibility(8);
    }
}
