/*
 * Success callback for the ResetPasswordRequest: while the fragment is attached, it ends loading,
 * shows the inspirations, marks the user as logged in and calls retainDonations. The response body
 * is ignored.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;

final class SetPasswordResponseListener
implements Response.Listener {
	final NewPasswordFragment fragment;

	SetPasswordResponseListener(NewPasswordFragment newPasswordFragment)
	{
		fragment = newPasswordFragment;
	}

	public final void onResponse(Object obj)
	{
		FlightmodeMainActivity actFlightMode = (FlightmodeMainActivity)fragment.getActivity();
		if(actFlightMode != null)
		{
			actFlightMode.setLoading(false, fragment.inputViews);
			actFlightMode.showInspirations();
			actFlightMode.setLoggedIn(true);
			actFlightMode.retainDonations();
		}
	}
}
