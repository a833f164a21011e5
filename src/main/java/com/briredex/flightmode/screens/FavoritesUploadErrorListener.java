/*
 * Completes registration even when the favorites upload fails. After logging, it ends loading,
 * marks the user as logged in and shows the post-register thanks screen, forwarding the fragment's
 * postTimeoutSequence flag.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.briredex.flightmode.FlightmodeMainActivity;

final class FavoritesUploadErrorListener implements Response.ErrorListener {
    FavoritesUploadErrorListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "upload faves after register error: " + error);
        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        // Nothing happens if the fragment has lost its activity.
        if (activity != null) {
            activity.setLoading(false, fragment.inputViews);
            activity.setLoggedIn(true);
            activity.showPostRegisterThanks(fragment.postTimeoutSequence);
        }
    }
}
