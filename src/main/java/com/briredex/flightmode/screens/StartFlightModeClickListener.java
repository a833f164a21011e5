/*
 * Handles a tap on the start control of the fragment that owns FlightModePagerAdapter. Whether
 * AppPreferences reports a donation as active decides between two paths: opening the timeout
 * options, or handing over to FlightModeFragment.startOrAwaitFlightMode. Taps while the owner has
 * no activity are ignored.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;

final class StartFlightModeClickListener implements View.OnClickListener {
    final FlightModePagerAdapter adapter;

    StartFlightModeClickListener(final FlightModePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        if (this.adapter.owner.getActivity() != null) {
            // With no donation running, it logs the action and opens the timeout options. Otherwise
            // it makes the same call as StartOwnTimeoutClickListener.
            if (!AppPreferences.isDonationActive()) {
                ((FlightmodeMainActivity) this.adapter.owner.getActivity()).trackCategoryEvent(
                        TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserTimeoutSelectFromClock);
                ((FlightmodeMainActivity) this.adapter.owner.getActivity()).showTimeoutOptions();
            } else {
                // This branch needs no activity cast, since startOrAwaitFlightMode takes the owner
                // fragment directly.
                FlightModeFragment.startOrAwaitFlightMode(this.adapter.owner, null);
            }
        }
    }
}
