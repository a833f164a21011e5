/*
 * Runs on the FavoriteTimer's background thread when the un-favorite delay ends, and posts a
 * FavoriteRemoveRunnable to the activity's UI thread, where the list and adapter may be changed.
 */
package com.briredex.flightmode;

import java.util.TimerTask;

final class FavoriteRemoveTask extends TimerTask {
    final FavoriteClickListener listener;
    private final InspirationItem item;
    private final FavoriteTimer timer;

    FavoriteRemoveTask(FavoriteClickListener listener, InspirationItem item, FavoriteTimer timer) {
        super();
        this.listener = listener;
        this.item = item;
        this.timer = timer;
    }

    @Override
    public final void run() {
        listener.adapter.activity.runOnUiThread(new FavoriteRemoveRunnable(this, item, timer));
    }
}
