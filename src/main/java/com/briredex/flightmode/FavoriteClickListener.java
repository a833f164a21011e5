/*
 * Handles a tap on a row's star by flipping the item's favorite flag at once. When that
 * un-favorites the item, removal of the row is scheduled 3000 ms later on a FavoriteTimer kept in
 * adapter.pendingTasks. Re-favoriting before then cancels that removal by item id.
 */
package com.briredex.flightmode;

import android.view.View;

import com.briredex.flightmode.storage.AppPreferences;

final class FavoriteClickListener implements View.OnClickListener {
    private final int position;
    final FavoritesAdapter adapter;

    FavoriteClickListener(FavoritesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        InspirationItem item = adapter.getItemAt(position);
        adapter.toggleFavorite(item);

        if (!AppPreferences.isFavorite(item)) {
            FavoriteTimer timer = new FavoriteTimer(adapter, item.getId());
            timer.schedule(new FavoriteRemoveTask(this, item, timer), 3000);

            adapter.pendingTasks.add(timer);
        } else {
            adapter.cancelPendingTask(item.getId());
        }
    }
}
