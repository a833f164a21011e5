package com.briredex.flightmode;

final class FavoriteRemoveRunnable implements Runnable {
    final FavoriteRemoveTask task;
    private final InspirationItem item;
    private final FavoriteTimer timer;

    FavoriteRemoveRunnable(FavoriteRemoveTask task, InspirationItem item, FavoriteTimer timer) {
        this.task = task;
        this.item = item;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Removes the row, saves the remaining list and refreshes. The timer is then dropped so
        // cancelPendingTask no longer finds it, and cancelled so its thread ends.
        task.listener.adapter.favoriteItems.remove(item);
        if (task.listener.adapter.activity != null) {
            task.listener.adapter.activity.saveFavourites(task.listener.adapter.favoriteItems);
        }
        task.listener.adapter.notifyDataSetChanged();
        task.listener.adapter.pendingTasks.remove(timer);
        timer.cancel();
    }
}
