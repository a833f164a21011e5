/*
 * Handles a failed global-time request by clearing the owner's remote start and end to 0 and
 * logging the error.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class TimeErrorListener implements ErrorListener {

	final FlightModeFragment owner;

	TimeErrorListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onErrorResponse(VolleyError volleyError) {
		// Zero for both bounds is the same state TimeResponseListener leaves after a parse
		// failure.
		owner.remoteEnd = 0;
		owner.remoteStart = 0;
		Log.e("ResponseError", "gobal time request error: " + volleyError);
		if(volleyError != null && volleyError.networkResponse != null) {
			if(volleyError.networkResponse.statusCode != 400) {
				int statusCode = volleyError.networkResponse.statusCode;
			}
		}
	}

}
