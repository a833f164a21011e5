/*
 * Handles the server's answer to the email registration. A "status" equal to "Created", ignoring
 * case, stores the email and hands off to the favorites upload, which finishes the flow. A missing
 * or different status hides the keyboard, ends loading and shows a generic technical error.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONObject;

final class RegisterSuccessListener implements Response.Listener {
    RegisterSuccessListener(RegisterFragment origin, JSONObject object) {
        fragment = origin;
        requestBody = object;
    }

    final RegisterFragment fragment;
    private final JSONObject requestBody;

    public final void onResponse(Object response) {
        JSONObject result = (JSONObject) response;
        String registerSuccess = result.optString("status", null);
        if (registerSuccess != null && "Created".equalsIgnoreCase(registerSuccess)) {
            // The email is read from the field at the moment the response arrives.
            AppPreferences.setUserEmail(fragment.emailField.getText().toString());
            fragment.uploadFavoritesAndFinish();
        } else {
            if (fragment.getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) fragment
                        .getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragment.emailField
                        .getApplicationWindowToken(), 0);
                FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
                activity.setLoading(false, fragment.inputViews);
                activity.showTechnicalError(null);
            }
        }
    }
}
