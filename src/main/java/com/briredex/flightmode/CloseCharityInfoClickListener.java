package com.briredex.flightmode;

import android.view.View;

/**
 * Only hides the timeout views; unlike CloseTimeoutOptionsClickListener, autoplay is not resumed.
 */
final class CloseCharityInfoClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    CloseCharityInfoClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideTimeoutViews();
    }
}
