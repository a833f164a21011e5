/*
 * Reports a failed email registration request, which RegisterClickListener queues with this
 * listener. The error is logged before the attachment check, so it is recorded even when the
 * fragment has lost its activity.
 */
package com.briredex.flightmode.screens;

import android.content.Context;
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
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "register error: " + error);
        // A null activity means the fragment is detached, and then the keyboard, loading and error
        // steps are all skipped.
        if (fragment.getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) fragment
                    .getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.emailField.getApplicationWindowToken(), 0);
            FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
            activity.setLoading(false, fragment.inputViews);
            activity.showTechnicalError(error);
        }
    }
}
