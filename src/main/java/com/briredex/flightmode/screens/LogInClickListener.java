/*
 * When page 1's button is clicked without a session, opens the account screen through
 * showAccountFragment(false, true). Does nothing once the fragment is detached.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class LogInClickListener implements View.OnClickListener {
	final FlightModePagerAdapter adapter;

	LogInClickListener(final FlightModePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override public final void onClick(final View v) {
		if (adapter.owner.getActivity() != null) {
			((FlightmodeMainActivity) adapter.owner.getActivity()).showAccountFragment(false, true);
		}
	}
}
