/*
 * Handles a failed email login request. It ends the loading state when attached. Then it shows the
 * technical error if there is no HTTP response, or the registration and email errors for status
 * 400 or 401.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.FlightmodeMainActivity;

final class LoginErrorListener implements Response.ErrorListener {
    final LoginFragment fragment;

    LoginErrorListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "login error: " + error);
        FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) this.fragment.getActivity();
        if (flightmodeMainActivity != null) {
            flightmodeMainActivity.setLoading(false, this.fragment.inputViews);
        }
        // A null error, or one without a network response, carries no status code to branch on.
        if (error == null || error.networkResponse == null) {
            FlightmodeMainActivity activity = (FlightmodeMainActivity) this.fragment.getActivity();
            if (activity != null) {
                activity.showTechnicalError(error);
                return;
            }
            return;
        }
        // Any other status ends here with loading stopped and no message shown. The error display
        // here does not check attachment.
        if (error.networkResponse.statusCode == 400 || error.networkResponse.statusCode == 401) {
            this.fragment.showRegistrationError();
            LoginFragment.showEmailError(this.fragment);
        }
    }
}
