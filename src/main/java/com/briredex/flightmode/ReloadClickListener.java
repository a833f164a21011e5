package com.briredex.flightmode;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final FlightmodeMainActivity activity;

    ReloadClickListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Whatever the name suggests, this hides the timeout views, tracks the choice and then opens
     * the sharing options.
     */
    @Override
    public final void onClick(View view) {
        activity.hideTimeoutViews();
        activity.trackCategoryEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserTimeoutSelectFromCharity);
        activity.showTimeoutOptions();
    }
}
