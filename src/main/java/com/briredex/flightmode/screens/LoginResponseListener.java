package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server's login reply. It stores the email and the two timestamps, then branches on
 * the "recovery" value.
 */
final class LoginResponseListener implements Response.Listener<JSONObject> {
    final LoginFragment fragment;
    private final JSONObject userJson;
    private final String userEmail;

    LoginResponseListener(LoginFragment loginFragment, JSONObject jSONObject, String str) {
        this.fragment = loginFragment;
        this.userJson = jSONObject;
        this.userEmail = str;
    }

    private void showLoginError() {
        FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) this.fragment.getActivity();
        if (flightmodeMainActivity != null) {
            flightmodeMainActivity.showTechnicalError();
        }
    }

    @Override
    public final void onResponse(JSONObject object) {
        JSONObject jSONObject = object;
        FlightmodeMainActivity flightmodeMainActivity;
        new StringBuilder("login: ").append(jSONObject.toString());
        int i = -1;
        long j;
        long j2;
        try {
            // A reply without "recovery" throws like one without the seconds fields.
            i = jSONObject.getInt("recovery");
            AppPreferences.setUserEmail(this.userJson.getString("email"));
            j = jSONObject.getLong("totalseconds");
            j2 = jSONObject.getLong("groupseconds");
            // The server sends seconds and preferences hold milliseconds, e.g. 90 becomes 90000.
            AppPreferences.setUserTime(1000 * j);
            AppPreferences.setGroupTime(j2 * 1000);
        } catch (JSONException e) {
            // A parse failure shows the error and ends the login here.
            showLoginError();
            return;
        }
        try {
            AppPreferences.setUserEmail(this.userJson.getString("email"));
        } catch (JSONException e2) {
            showLoginError();
        }
        flightmodeMainActivity = (FlightmodeMainActivity) this.fragment.getActivity();
        // 0 proceeds, 1 starts recovery for the email, and any other value shows the donation
        // error. Nothing is shown while detached.
        if (i == 0 && flightmodeMainActivity != null) {
            LoginFragment.completeLogin(this.fragment, flightmodeMainActivity);
        } else if (i != 1 || flightmodeMainActivity == null) {
            if (flightmodeMainActivity != null) {
                flightmodeMainActivity.showTechnicalError();
            }
        } else {
            flightmodeMainActivity.setLoggedIn(false);
            flightmodeMainActivity.showNewPassword(this.userEmail);
        }
    }
}
