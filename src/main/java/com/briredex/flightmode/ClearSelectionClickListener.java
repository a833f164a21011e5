package com.briredex.flightmode;

import android.view.View;

final class ClearSelectionClickListener implements View.OnClickListener {
    final FlightmodeMainActivity activity;

    ClearSelectionClickListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Records the menu-icon tap before opening the menu with a null argument.
     */
    @Override
    public final void onClick(View view) {
        this.activity.trackCategoryEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFlightmodeIconMenu);
        this.activity.showInspirations();
    }
}
