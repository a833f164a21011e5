package com.briredex.flightmode.screens;

import com.android.volley.Response;

import com.briredex.flightmode.FlightmodeMainActivity;

/**
 * Finishes the registration flow by setting the inspirations flag and forwarding
 * postTimeoutSequence. Does nothing when detached.
 */
final class FavoritesUploadSuccessListener implements Response.Listener {
    FavoritesUploadSuccessListener(RegisterFragment origin) {
        original$0 = origin;
    }

    final RegisterFragment original$0;

    public final void onResponse(Object response) {
        FlightmodeMainActivity activity = (FlightmodeMainActivity) original$0.getActivity();
        if (activity != null) {
            activity.setLoading(false, original$0.inputViews);
            activity.setLoggedIn(true);
            activity.showPostRegisterThanks(original$0.postTimeoutSequence);
        }
    }
}
