package com.briredex.flightmode.screens;

import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.briredex.flightmode.FlightmodeMainActivity;

/**
 * Failure of RegisterRequest: hides the keyboard, calls setLoading(false) and passes the
 * VolleyError to the activity's error display.
 */
final class RegisterErrorListener implements Response.ErrorListener {
    RegisterErrorListener(RegisterFragment origin) {
        original$0 = origin;
    }

    final RegisterFragment original$0;

    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "register error: " + error);
        // Only logged when detached, since the keyboard and the error display both need the
        // activity.
        if (original$0.getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) original$0
                    .getActivity().getSystemService("input_method");
            imm.hideSoftInputFromWindow(original$0.emailField.getApplicationWindowToken(), 0);
            FlightmodeMainActivity activity = (FlightmodeMainActivity) original$0.getActivity();
            activity.setLoading(false, original$0.inputViews);
            activity.showTechnicalError(error);
        }
    }
}
