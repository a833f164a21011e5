/*
 * Toggles the favourite state of the inspiration shown in the details pager, then refreshes the
 * pages and the star, and saves the favourites through the activity.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.InspirationItem;
import com.briredex.flightmode.storage.AppPreferences;

final class InspirationDetailsFaveListener implements View.OnClickListener {
    final InspirationDetailsFragment fragment;

    InspirationDetailsFaveListener(InspirationDetailsFragment inspirationDetailsFragment) {
        super();
        fragment = inspirationDetailsFragment;
    }

    public final void onClick(View view) {
        // The item comes from the pager's current index. A null item makes the click do nothing.
        InspirationItem item = fragment.adapter.getItemAt(fragment.pager.getCurrentItem());
        if (item != null) {
            if (AppPreferences.isFavorite(item)) AppPreferences.removeFavorite(item);
            else AppPreferences.addFavorite(item);
            // The pages are redrawn first so they reflect the new state, then showInspiration
            // updates the texts and the star.
            fragment.adapter.notifyDataSetChanged();
            fragment.showInspiration(item);
            // Saving is skipped when detached, but the preference toggle above has already
            // happened.
            if (fragment.getActivity() != null) ((FlightmodeMainActivity) fragment.getActivity()).
                    saveFavourites(fragment.adapter.getFavoriteItems());
        }
    }
}
