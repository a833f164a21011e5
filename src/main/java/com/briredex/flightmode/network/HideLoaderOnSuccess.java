package com.briredex.flightmode.network;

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
        // 8 is View.GONE, which hides the loader and frees its layout space.
        this.listener.task.view.setVisibility(8);
    }
}
