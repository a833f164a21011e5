package com.briredex.flightmode.network;

final class ShowLoaderRunnable implements Runnable
{
    final GroupStatusTask task;

    ShowLoaderRunnable(GroupStatusTask task)
    {
        this.task = task;
    }

    @Override
    public final void run()
    {
        // 0 is View.VISIBLE. This runs on the UI thread through View.post.
        this.task.view.setVisibility(0);
    }
}
