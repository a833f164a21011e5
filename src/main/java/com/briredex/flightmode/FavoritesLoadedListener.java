package com.briredex.flightmode;

/**
 * Told when the favourites have been loaded from the server and saved.
 */
public interface FavoritesLoadedListener {
    void onFavoritesLoaded();
}
