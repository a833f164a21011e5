/*
 * Moves the owner fragment's pager to its fourth page, index 3, when clicked, so the global tab
 * handling in PageChangeListener can run.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.View.OnClickListener;

final class FourthTabClickListener implements OnClickListener {

	final FlightModeFragment owner;

	FourthTabClickListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onClick(View v) {
		// Index 3; PageChangeListener pairs this index with showGlobalTab.
		owner.pager.setCurrentItem(3);
	}

}
