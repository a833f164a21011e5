/*
 * A Timer tagged with the id of the item it will remove, so cancelPendingTask can find it.
 */
package com.briredex.flightmode;

import java.util.Timer;

final class FavoriteTimer extends Timer {
    final FavoritesAdapter adapter;
    private String id;

    public FavoriteTimer(FavoritesAdapter adapter, String id) {
        super();
        this.adapter = adapter;
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
