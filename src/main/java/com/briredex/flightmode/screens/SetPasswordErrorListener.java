package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.FlightmodeMainActivity;

final class SetPasswordErrorListener
implements Response.ErrorListener {
	final NewPasswordFragment fragment;

	SetPasswordErrorListener(NewPasswordFragment newpasswordfragment)
	{
		fragment = newpasswordfragment;
	}

	/**
	 * 400 and 401 lead back to login. Every other failure, including one without a network
	 * response, shows the technical error. Inputs are unlocked first in both cases.
	 */
	public final void onErrorResponse(VolleyError volleyerror)
	{
		Log.e("ResponseError", "new pass error: " + volleyerror);
		FlightmodeMainActivity actFlightMode = (FlightmodeMainActivity)fragment.getActivity();
		if(actFlightMode != null)
		{
			actFlightMode.setLoading(false, fragment.inputViews);
			if(volleyerror != null && volleyerror.networkResponse != null && (volleyerror.networkResponse.statusCode == 400 || volleyerror.networkResponse.statusCode == 401))
			{
				actFlightMode.showAccountFragment(true, false);
				return;
			}
			actFlightMode.showTechnicalError(volleyerror);
		}
	}
}
