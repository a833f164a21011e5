/*
 * Completes registration after a successful favorites upload with the same steps as the error
 * listener: end loading, mark the user logged in and show the thanks screen with
 * postTimeoutSequence, unless the fragment is detached.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;

import com.briredex.flightmode.FlightmodeMainActivity;

final class FavoritesUploadSuccessListener implements Response.Listener {
    FavoritesUploadSuccessListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onResponse(Object response) {
        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if (activity != null) {
            activity.setLoading(false, fragment.inputViews);
            activity.setLoggedIn(true);
            activity.showPostRegisterThanks(fragment.postTimeoutSequence);
        }
    }
}
