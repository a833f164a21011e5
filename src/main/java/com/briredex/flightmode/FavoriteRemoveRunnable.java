package com.briredex.flightmode;

final class FavoriteRemoveRunnable implements Runnable {
    final FavoriteRemoveTask outer;
    private final InspirationItem item;
    private final FavoriteTimer timer;

    FavoriteRemoveRunnable(FavoriteRemoveTask outer, InspirationItem item, FavoriteTimer timer) {
        this.outer = outer;
        this.item = item;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Removes the row, saves the remaining list and refreshes. The timer is then dropped so
        // cancelPendingTask no longer finds it, and cancelled so its thread ends.
        outer.listener.adapter.favoriteItems.remove(item);
        if (outer.listener.adapter.activity != null) {
            outer.listener.adapter.activity.saveFavourites(outer.listener.adapter.favoriteItems);
        }
        outer.listener.adapter.notifyDataSetChanged();
        outer.listener.adapter.pendingTasks.remove(timer);
        timer.cancel();
    }
}
