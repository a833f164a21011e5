package com.briredex.flightmode;

import android.view.View;

final class CharityTimeoutClickListener implements View.OnClickListener {
    final FlightmodeMainActivity activity;

    CharityTimeoutClickListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the timeout views, tracks the choice and then opens the timeout options.
     */
    @Override
    public final void onClick(View view) {
        activity.hideTimeoutViews();
        activity.trackCategoryEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserTimeoutSelectFromCharity);
        activity.showTimeoutOptions();
    }
}
