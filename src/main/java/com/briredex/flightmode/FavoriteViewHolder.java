/*
 * Holds one favorites row's views, stored as the row's tag so recycled rows skip the lookups.
 */
package com.briredex.flightmode;

import android.widget.ImageView;
import android.widget.TextView;

final class FavoriteViewHolder {
    TextView description;
    ImageView image;
    ImageView favoriteIcon;
    final FavoritesAdapter adapter;

    FavoriteViewHolder(FavoritesAdapter adapter) {
        this.adapter = adapter;
    }
}
