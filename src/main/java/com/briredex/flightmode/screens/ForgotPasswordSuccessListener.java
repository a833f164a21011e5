/*
 * After the server accepts a reset request, re-enables the screen's inputs and asks the activity
 * to show its confirmation, provided the fragment is still attached. The response body is not
 * read.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;

final class ForgotPasswordSuccessListener implements Response.Listener {
    final ForgotPasswordFragment fragment;

    ForgotPasswordSuccessListener(final ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(final Object response) {
        final FlightmodeMainActivity activity = (FlightmodeMainActivity) this.fragment.getActivity();
        if (activity != null) {
            activity.setLoading(false, this.fragment.buttons);
            activity.showForgotPasswordConfirm();
        }
    }
}
