package com.briredex.flightmode;

import android.view.View;

/**
 * Same as DrawerDismissClickListener: timeout views are hidden, nothing else.
 */
final class DrawerHideClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    DrawerHideClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideTimeoutViews();
    }
}
