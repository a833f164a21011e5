/*
 * Handles a failed backend Facebook login request. While the fragment is attached, it first ends
 * the loading state on the input views. A 402 status is treated as an unknown user and opens
 * registration with the Facebook user JSON. Every other failure is tracked as a failed login, logs
 * out of Facebook and shows the technical error.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.login.LoginManager;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;

import org.json.JSONObject;

final class FbLoginErrorListener implements Response.ErrorListener {
    final LoginFragment fragment;
    private final JSONObject userJson;

    FbLoginErrorListener(LoginFragment loginFragment, JSONObject userJson) {
        this.fragment = loginFragment;
        this.userJson = userJson;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "fb login error: " + error);
        FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) this.fragment.getActivity();
        if (flightmodeMainActivity != null) {
            flightmodeMainActivity.setLoading(false, this.fragment.inputViews);
            // A null error, or one without an HTTP response such as a Volley timeout, has no
            // status code to branch on.
            if (error == null || error.networkResponse == null) {
                flightmodeMainActivity.trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookLogin, TrackingKeys.loginResultFail);
                LoginManager.getInstance().logOut();
                flightmodeMainActivity.showTechnicalError(error);
                return;
            }
            // This branch does not log out of Facebook, so the session is still in place for
            // registration.
            if (error.networkResponse.statusCode == 402) {
                flightmodeMainActivity.trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookLogin, TrackingKeys.loginResultNewUser);
                flightmodeMainActivity.showRegister(this.userJson, this.fragment.afterTimeoutLogin);
                return;
            }
            flightmodeMainActivity.trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookLogin, TrackingKeys.loginResultFail);
            LoginManager.getInstance().logOut();
            flightmodeMainActivity.showTechnicalError(error);
        }
    }
}
