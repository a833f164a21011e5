/*
 * Handles a successful backend Facebook login. While the fragment is attached, it ends the loading
 * state, tracks the login as OK, stores the email given at construction and finishes through
 * LoginFragment.completeLogin.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;

final class SaveLoginResponseListener implements Response.Listener {
    final LoginFragment fragment;
    private final String email;

    SaveLoginResponseListener(LoginFragment loginFragment, String email) {
        this.fragment = loginFragment;
        this.email = email;
    }

    @Override
    public final void onResponse(Object object) {
        FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) this.fragment.getActivity();
        if (flightmodeMainActivity != null) {
            flightmodeMainActivity.setLoading(false, this.fragment.inputViews);
            flightmodeMainActivity.trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookLogin, TrackingKeys.loginResultOk);
            // The email is stored before completeLogin runs, so preferences already hold it then.
            AppPreferences.setUserEmail(this.email);
            LoginFragment.completeLogin(this.fragment, flightmodeMainActivity);
        }
    }
}
