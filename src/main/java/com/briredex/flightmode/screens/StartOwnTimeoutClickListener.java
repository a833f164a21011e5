package com.briredex.flightmode.screens;

import android.view.View;

/**
 * Makes the same call that StartFlightModeClickListener makes while a donation is active. The view
 * argument is ignored.
 */
final class StartOwnTimeoutClickListener implements View.OnClickListener {
    final FlightModePagerAdapter owner;

    StartOwnTimeoutClickListener(final FlightModePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        FlightModeFragment.startOrAwaitFlightMode(this.owner.owner, null);
    }
}
