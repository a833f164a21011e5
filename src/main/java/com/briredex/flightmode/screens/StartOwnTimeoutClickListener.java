package com.briredex.flightmode.screens;

import android.view.View;

/**
 * Makes the same call that StartFlightModeClickListener makes while a donation is active. The view
 * argument is ignored.
 */
final class StartOwnTimeoutClickListener implements View.OnClickListener {
    final FlightModePagerAdapter adapter;

    StartOwnTimeoutClickListener(final FlightModePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        FlightModeFragment.startOrAwaitFlightMode(this.adapter.owner, null);
    }
}
