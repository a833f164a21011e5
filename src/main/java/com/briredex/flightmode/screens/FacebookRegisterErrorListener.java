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
        original$0 = origin;
    }

    final RegisterFragment original$0;

    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "fb register error: " + error);
        // Ends the Facebook login session first, even when the fragment is detached.
        LoginManager.getInstance().logOut();

        if (original$0.getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) original$0.getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    original$0.emailField.getApplicationWindowToken(), 0);
            FlightmodeMainActivity activity = (FlightmodeMainActivity) original$0.getActivity();
            activity.setLoading(false, original$0.inputViews);
            activity.showTechnicalError(error);
        }
    }
}
