package com.briredex.flightmode.screens;

import com.android.volley.Response;

import android.view.inputmethod.InputMethodManager;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONObject;

/**
 * Even after an HTTP success the body decides: only status "Created", in any case, counts as
 * registered.
 */
final class RegisterSuccessListener implements Response.Listener {
    RegisterSuccessListener(RegisterFragment origin, JSONObject object) {
        original$0 = origin;
        requestBody = object;
    }

    final RegisterFragment original$0;
    private final JSONObject requestBody;

    public final void onResponse(Object response) {
        JSONObject result = (JSONObject) response;
        String registerSuccess = result.optString("status", null);
        if (registerSuccess != null && "Created".equalsIgnoreCase(registerSuccess)) {
            // Reads the e-mail field at response time, not from the request body.
            AppPreferences.setUserEmail(original$0.emailField.getText().toString());
            original$0.uploadFavoritesAndFinish();
        } else {
            // A missing or different status is handled like a network failure, but the error
            // display receives null instead of an error. Nothing happens when detached.
            if (original$0.getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) original$0
                        .getActivity().getSystemService("input_method");
                imm.hideSoftInputFromWindow(original$0.emailField
                        .getApplicationWindowToken(), 0);
                FlightmodeMainActivity activity = (FlightmodeMainActivity) original$0.getActivity();
                activity.setLoading(false, original$0.inputViews);
                activity.showTechnicalError(null);
            }
        }
    }
}
