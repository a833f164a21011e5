/*
 * Forwards each per-second tick of the page 3 timer to FlightModeFragment.updateGlobalTimerText on
 * the adapter's owner.
 */
package com.briredex.flightmode.screens;

import com.briredex.flightmode.views.TimerSecondListener;

final class GlobalClockListener implements TimerSecondListener {
	final FlightModePagerAdapter adapter;

	GlobalClockListener(final FlightModePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override public final void onSecondChanged() {
		FlightModeFragment.updateGlobalTimerText(adapter.owner);
	}
}
