package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;

final class InspirationsTimeoutListener implements View.OnClickListener {
    final InspirationsFragment fragment;
    InspirationsTimeoutListener(InspirationsFragment inspirationsFragment) {
        super();
        fragment = inspirationsFragment;
    }
    /**
     * With donation active it only shows the donation and autoplay keeps running. Otherwise it
     * blurs the current inspiration, tracks the action, shows the timeout options and stops
     * autoplay.
     */
    public final void onClick(View view) {
        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if (activity != null) {
            if (AppPreferences.isDonationActive()) activity.showFlightModeCode(AppPreferences.getDonationToken());
            else {
                activity.blurCurrentInspiration(true);
                activity.trackCategoryEvent(TrackingKeys.eventCategoryUserAction,
                        TrackingKeys.eventActionUserTimeoutSelectFromStart);
                activity.showTimeoutOptions();
                fragment.stopAutoplay();
            }
        }
    }
}
