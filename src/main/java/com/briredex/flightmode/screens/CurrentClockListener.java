/*
 * Forwards each per-second tick of the page 0 timer to FlightModeFragment.updateCurrentTimerText
 * on the adapter's owning fragment.
 */
package com.briredex.flightmode.screens;

import com.briredex.flightmode.views.TimerSecondListener;

final class CurrentClockListener implements TimerSecondListener {
	final FlightModePagerAdapter adapter;

	CurrentClockListener(final FlightModePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override public final void onSecondChanged() {
		FlightModeFragment.updateCurrentTimerText(adapter.owner);
	}
}
