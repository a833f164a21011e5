/*
 * Handles a failed own-time request by logging it and restoring both timers from the values last
 * stored in AppPreferences.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briredex.flightmode.storage.AppPreferences;

final class OwnTimeErrorListener implements ErrorListener {

	final FlightModeFragment owner;

	OwnTimeErrorListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onErrorResponse(VolleyError volleyError) {
		Log.e("ResponseError", "own time request error: " + volleyError);
		// Timers that have not been created are skipped; the stored user and group times stay
		// unchanged.
		if(owner.ownTimer != null) {
			owner.ownTimer.setTime(AppPreferences.getUserTime(), true);
		}
		if(owner.groupTimer != null) {
			owner.groupTimer.setTime(AppPreferences.getGroupTime(), true);
		}
	}

}
