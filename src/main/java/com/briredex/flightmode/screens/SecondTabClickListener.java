/*
 * Moves the owner fragment's pager to its second page, index 1, when clicked.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.View.OnClickListener;

final class SecondTabClickListener implements OnClickListener {

	final FlightModeFragment owner;

	SecondTabClickListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onClick(View v) {
		owner.pager.setCurrentItem(1);
	}

}
