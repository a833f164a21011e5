package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class GroupLogInClickListener implements View.OnClickListener {
	final FlightModePagerAdapter adapter;

	GroupLogInClickListener(final FlightModePagerAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Used on page 2 without a session. It makes the same showAccountFragment call as
	 * LogInClickListener and is skipped when detached.
	 */
	@Override public final void onClick(final View v) {
		if (adapter.owner.getActivity() != null) {
			((FlightmodeMainActivity) adapter.owner.getActivity()).showAccountFragment(false, true);
		}
	}
}
