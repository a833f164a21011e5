/*
 * Moves the owner fragment's pager to its first page, index 0, when the attached view is clicked.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.View.OnClickListener;

final class FirstTabClickListener implements OnClickListener {

	final FlightModeFragment owner;

	FirstTabClickListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onClick(View v) {
		owner.pager.setCurrentItem(0);
	}

}
