/*
 * Handles the star on the main inspirations screen. It toggles the current pager item in the
 * stored favourites and tracks additions but not removals. It then saves the whole favourites list
 * through the activity and updates the star icon. Autoplay is restarted afterwards, so the next
 * automatic page change waits the full initial delay counted from the tap.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.InspirationItem;
import com.briredex.flightmode.InspirationPagerAdapter;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;

final class InspirationsFaveListener implements View.OnClickListener {

    final InspirationsFragment fragment;
    InspirationsFaveListener(InspirationsFragment inspirationsFragment) {
        super();
        fragment = inspirationsFragment;
    }

    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            // The favourites info appears only on the first favourite tap ever. The flag is marked
            // before it is shown.
            if (!AppPreferences.isSecondRunDone()) {
                // Marking happens inside the check, so later taps skip the info even if the app
                // restarts.
                AppPreferences.markSecondRunDone();
                ((FlightmodeMainActivity) fragment.getActivity()).showFavouritesInfo();
            }
            InspirationPagerAdapter adapter = fragment.adapter;
            // The item is read from the pager's current index, not from the fragment's
            // currentInspiration.
            InspirationItem item = adapter.getItemAt(fragment.pager.getCurrentItem());
            if (AppPreferences.isFavorite(item)) {
                AppPreferences.removeFavorite(item);
            } else {
                AppPreferences.addFavorite(item);
                ((FlightmodeMainActivity) fragment.getActivity()).trackEvent(TrackingKeys.eventCategoryUserAction,
                        TrackingKeys.eventActionUserInspirationFavorite, item.getId());
            }
            ((FlightmodeMainActivity) fragment.getActivity()).
                    saveFavourites(AppPreferences.getFavorites(false));
            // The icon is chosen from the state after the toggle: gold once added, white once
            // removed.
            fragment.faveButton.setImageResource(AppPreferences.isFavorite(item) ?
                    R.drawable.star_ffb300_4x : R.drawable.star_ffffff_4x);
            // Restarting throws away the old schedule. With the 6000 ms initial delay, the next
            // auto advance comes 6 s after this tap.
            fragment.stopAutoplay();
            fragment.startAutoplay();
        }
    }

}
