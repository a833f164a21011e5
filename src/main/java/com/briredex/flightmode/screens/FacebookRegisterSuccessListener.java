/*
 * Handles the server's answer to the Facebook registration. A "status" equal to "facebook user has
 * been created", ignoring case, stores the Facebook email and hands off to the fragment's
 * favorites upload, which finishes the flow. Any other status ends loading and shows a generic
 * technical error.
 */
package com.briredex.flightmode.screens;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

final class FacebookRegisterSuccessListener implements Response.Listener {
    FacebookRegisterSuccessListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onResponse(Object response) {
        JSONObject result = (JSONObject) response;
        // The null fallback makes a body without "status" go to the error branch.
        String registerSuccess = result.optString("status", null);
        if (registerSuccess != null && "facebook user has been created".equalsIgnoreCase(registerSuccess)) {

            try {
                // A Facebook data object without "email" only prints the stack trace, and the
                // favorites upload still runs.
                AppPreferences.setUserEmail(fragment.facebookData.getString("email"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            fragment.uploadFavoritesAndFinish();

        } else {
            if (fragment.getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) fragment.getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        fragment.emailField.getApplicationWindowToken(), 0);
                FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
                activity.setLoading(false, fragment.inputViews);
                // Null is passed because there is no VolleyError; the request itself succeeded but
                // reported another status.
                activity.showTechnicalError(null);
            }
        }
    }
}
