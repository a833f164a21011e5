package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

final class ToggleClickListener implements View.OnClickListener {
	final FlightModePagerAdapter adapter;

	ToggleClickListener(final FlightModePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override public final void onClick(final View v) {
		if (AppPreferences.isDonationActive()) {
			// The donation state is read at click time. Without a donation this opens the group
			// time-out dialog, as GroupTimeoutClickListener does, if still attached.
			FlightModeFragment.startOrAwaitFlightMode(adapter.owner, adapter.owner.code);
		} else if (adapter.owner.getActivity() != null) {
			((FlightmodeMainActivity) adapter.owner.getActivity()).showTimeoutGroupDialog();
		}
	}
}
