/*
 * Handles a failed Facebook registration request. It logs the Volley error and logs out of the
 * Facebook SDK session. If the fragment is still attached, it also hides the keyboard, ends the
 * loading state and lets the main activity show the error.
 */
package com.briredex.flightmode.screens;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.login.LoginManager;

import com.briredex.flightmode.FlightmodeMainActivity;

final class FacebookRegisterErrorListener implements Response.ErrorListener {
    FacebookRegisterErrorListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "fb register error: " + error);
        LoginManager.getInstance().logOut();

        // getActivity() is null once the fragment is detached, and every step below needs the
        // activity, so all of them are skipped then.
        if (fragment.getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    fragment.emailField.getApplicationWindowToken(), 0);
            FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
            activity.setLoading(false, fragment.inputViews);
            activity.showTechnicalError(error);
        }
    }
}
