package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;

/**
 * Click handler for a pager button. Clicks are ignored unless the adapter's owning fragment is
 * attached to an activity.
 */
final class LoginClickListener implements View.OnClickListener {
    final FlightModePagerAdapter owner;

    LoginClickListener(final FlightModePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.owner.getActivity() != null) {
            // With no donation running, it logs the action and opens the timeout options. Otherwise it
            // makes the same call as ResetClickListener.
            if (!AppPreferences.isDonationActive()) {
                ((FlightmodeMainActivity) this.owner.owner.getActivity()).trackCategoryEvent(
                        TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserTimeoutSelectFromClock);
                ((FlightmodeMainActivity) this.owner.owner.getActivity()).showTimeoutOptions();
            } else {
                FlightModeFragment.startOrAwaitFlightMode(this.owner.owner, null);
            }
        }
    }
}
