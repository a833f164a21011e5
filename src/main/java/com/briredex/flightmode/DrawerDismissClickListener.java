package com.briredex.flightmode;

import android.view.View;

/**
 * Only hides the timeout views; unlike DrawerCloseClickListener, autoplay is not resumed.
 */
final class DrawerDismissClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    DrawerDismissClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideTimeoutViews();
    }
}
