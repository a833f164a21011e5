/*
 * Moves the owner fragment's pager to its third page, index 2, when clicked.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.View.OnClickListener;

final class ThirdTabClickListener implements OnClickListener {

	final FlightModeFragment owner;

	ThirdTabClickListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onClick(View v) {
		owner.pager.setCurrentItem(2);
	}

}
