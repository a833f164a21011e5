/*
 * On a failed password-reset request, logs the error. If the fragment is still attached, it also
 * re-enables the inputs and shows the activity's technical error.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.FlightmodeMainActivity;

final class ForgotPasswordErrorListener implements Response.ErrorListener {
    final ForgotPasswordFragment fragment;

    ForgotPasswordErrorListener(final ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public final void onErrorResponse(final VolleyError volleyError) {
        Log.e("ResponseError", "lost password request error: " + volleyError);
        final FlightmodeMainActivity activity = (FlightmodeMainActivity) this.fragment.getActivity();
        if (activity != null) {
            // Undoes the setLoading(true, ...) from sendResetRequest, on the same buttons array.
            activity.setLoading(false, this.fragment.buttons);
            activity.showTechnicalError(volleyError);
        }
    }
}
