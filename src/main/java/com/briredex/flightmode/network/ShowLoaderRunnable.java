package com.briredex.flightmode.network;

import android.view.View;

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
        // This runs on the UI thread through View.post.
        this.task.view.setVisibility(View.VISIBLE);
    }
}
