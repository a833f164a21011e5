package com.briredex.flightmode.screens;

import com.briredex.flightmode.views.TimerSecondListener;

/**
 * Passes every onSecondChanged tick of the timer on to FlightModeFragment.updateOwnTimerText for the
 * adapter's owner.
 */
final class OwnClockListener implements TimerSecondListener {
    final FlightModePagerAdapter adapter;

    OwnClockListener(final FlightModePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSecondChanged() {
        FlightModeFragment.updateOwnTimerText(this.adapter.owner);
    }
}
