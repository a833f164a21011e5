package com.briredex.flightmode;

import android.view.View;

final class BrandLogoClickListener implements View.OnClickListener {
    final FlightmodeMainActivity activity;

    BrandLogoClickListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Records the tap on the drawer's flight mode icon before showing the inspirations.
     */
    @Override
    public final void onClick(View view) {
        this.activity.trackCategoryEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFlightmodeIconMenu);
        this.activity.showInspirations();
    }
}
