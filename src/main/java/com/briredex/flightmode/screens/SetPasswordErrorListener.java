/*
 * Error callback for the ResetPasswordRequest sent on save. After logging, it ends the loading
 * state, then sends HTTP 400 or 401 to showAccountFragment(true, false). Every other error,
 * including one without a response, goes to showTechnicalError.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.FlightmodeMainActivity;

final class SetPasswordErrorListener
implements Response.ErrorListener {
	final NewPasswordFragment fragment;

	SetPasswordErrorListener(NewPasswordFragment newPasswordFragment)
	{
		fragment = newPasswordFragment;
	}

	public final void onErrorResponse(VolleyError volleyError)
	{
		Log.e("ResponseError", "new pass error: " + volleyError);
		FlightmodeMainActivity actFlightMode = (FlightmodeMainActivity)fragment.getActivity();
		// If the fragment has detached, only the log line is written.
		if(actFlightMode != null)
		{
			actFlightMode.setLoading(false, fragment.inputViews);
			if(volleyError != null && volleyError.networkResponse != null && (volleyError.networkResponse.statusCode == 400 || volleyError.networkResponse.statusCode == 401))
			{
				actFlightMode.showAccountFragment(true, false);
				return;
			}
			actFlightMode.showTechnicalError(volleyError);
		}
	}
}
