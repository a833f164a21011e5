/*
 * Forwards each per-second tick of the page 2 timer to FlightModeFragment.updateGroupTimerText on
 * the adapter's owner.
 */
package com.briredex.flightmode.screens;

import com.briredex.flightmode.views.TimerSecondListener;

final class GroupClockListener implements TimerSecondListener {
	final FlightModePagerAdapter adapter;

	GroupClockListener(final FlightModePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override public final void onSecondChanged() {
		FlightModeFragment.updateGroupTimerText(adapter.owner);
	}
}
