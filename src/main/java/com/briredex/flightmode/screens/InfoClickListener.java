/*
 * On click, asks the hosting FlightmodeMainActivity to show flight mode, passing null and true.
 * The cast requires the fragment to be attached to that activity.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.View.OnClickListener;

import com.briredex.flightmode.FlightmodeMainActivity;

final class InfoClickListener implements OnClickListener {

	final FlightModeFragment owner;

	InfoClickListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onClick(View v) {
		((FlightmodeMainActivity)owner.getActivity()).showFlightMode(null, true);
	}

}
