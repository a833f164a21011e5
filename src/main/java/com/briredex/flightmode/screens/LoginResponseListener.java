/*
 * Handles a successful email login reply. It stores the entered email and the user and group times
 * in AppPreferences, then branches on the reply's recovery flag. A flag of 0 finishes through
 * LoginFragment.completeLogin. A flag of 1 marks the user logged out and opens the new-password
 * screen with the entered password. A parse failure or any other flag value shows the technical
 * error.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResponseListener implements Response.Listener<JSONObject> {
    final LoginFragment fragment;
    private final JSONObject userJson;
    /**
     * Kept only so it can be passed to showNewPassword when recovery is 1.
     */
    private final String password;

    LoginResponseListener(LoginFragment loginFragment, JSONObject userJson, String password) {
        this.fragment = loginFragment;
        this.userJson = userJson;
        this.password = password;
    }

    private void showLoginError() {
        FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) this.fragment.getActivity();
        if (flightmodeMainActivity != null) {
            flightmodeMainActivity.showTechnicalError();
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        FlightmodeMainActivity flightmodeMainActivity;
        // Set so the variable is definitely assigned, since the catch returns before -1 could be
        // read.
        int recovery = -1;
        long totalSeconds;
        long groupSeconds;
        try {
            // A reply without "recovery" throws like one without the seconds fields.
            recovery = response.getInt("recovery");
            AppPreferences.setUserEmail(this.userJson.getString("email"));
            totalSeconds = response.getLong("totalseconds");
            groupSeconds = response.getLong("groupseconds");
            // Seconds are converted to milliseconds, so a totalseconds of 90 is stored as 90000.
            AppPreferences.setUserTime(1000 * totalSeconds);
            AppPreferences.setGroupTime(groupSeconds * 1000);
        } catch (JSONException e) {
            // A parse failure shows the error and ends the login here.
            showLoginError();
            return;
        }
        try {
            // A failure here shows the technical error, but the recovery branch below still runs.
            AppPreferences.setUserEmail(this.userJson.getString("email"));
        } catch (JSONException e2) {
            showLoginError();
        }
        flightmodeMainActivity = (FlightmodeMainActivity) this.fragment.getActivity();
        // 0 proceeds, 1 starts recovery with the entered password, and any other value shows the
        // technical error. Nothing is shown while detached.
        if (recovery == 0 && flightmodeMainActivity != null) {
            LoginFragment.completeLogin(this.fragment, flightmodeMainActivity);
        } else if (recovery != 1 || flightmodeMainActivity == null) {
            if (flightmodeMainActivity != null) {
                flightmodeMainActivity.showTechnicalError();
            }
        } else {
            flightmodeMainActivity.setLoggedIn(false);
            flightmodeMainActivity.showNewPassword(this.password);
        }
    }
}
