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
        original$0 = origin;
    }

    final RegisterFragment original$0;

    public final void onResponse(Object response) {
        JSONObject result = (JSONObject) response;
        String registerSuccess = result.optString("status", null);
        // Only this exact status text counts as success, ignoring case. Anything else, including
        // "Created", takes the error path.
        if (registerSuccess != null && "facebook user has been created".equalsIgnoreCase(registerSuccess)) {

            try {
                // Stores the e-mail from the Facebook data, not from the form field. A missing key
                // is only printed, and the favourites upload still runs.
                AppPreferences.setUserEmail(original$0.facebookData.getString("email"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            original$0.uploadFavoritesAndFinish();

        } else {
            if (original$0.getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) original$0.getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        original$0.emailField.getApplicationWindowToken(), 0);
                FlightmodeMainActivity activity = (FlightmodeMainActivity) original$0.getActivity();
                activity.setLoading(false, original$0.inputViews);
                activity.showTechnicalError(null);
            }
        }
    }
}
