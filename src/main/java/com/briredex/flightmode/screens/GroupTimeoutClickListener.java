/*
 * When the page 2 button is clicked with a valid session and no donation, opens the activity's
 * group time-out dialog. Does nothing once the fragment is detached from its activity.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class GroupTimeoutClickListener implements View.OnClickListener {
	final FlightModePagerAdapter adapter;

	GroupTimeoutClickListener(final FlightModePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override public final void onClick(final View v) {
		if (adapter.owner.getActivity() != null) {
			((FlightmodeMainActivity) adapter.owner.getActivity()).showTimeoutGroupDialog();
		}
	}
}
