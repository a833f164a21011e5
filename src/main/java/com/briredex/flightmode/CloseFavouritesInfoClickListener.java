package com.briredex.flightmode;

import android.view.View;

/**
 * Same as CloseCharityInfoClickListener: timeout views are hidden, nothing else.
 */
final class CloseFavouritesInfoClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    CloseFavouritesInfoClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideTimeoutViews();
    }
}
