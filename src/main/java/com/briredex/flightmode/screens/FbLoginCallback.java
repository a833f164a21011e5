/*
 * Receives the Facebook SDK login outcome for the login screen. Cancel, error and success are each
 * tracked on the hosting activity, but only while the fragment is attached. An error also shows
 * the technical error. On success, a Graph API request for the user's id and email is sent, and
 * the login continues in FbLoginMeCallback.
 */
package com.briredex.flightmode.screens;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;

final class FbLoginCallback implements FacebookCallback<LoginResult> {
    final LoginFragment fragment;

    FbLoginCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onCancel() {
        // A detached fragment has no activity, so the outcome goes untracked and nothing else
        // happens.
        if (this.fragment.getActivity() != null) {
            ((FlightmodeMainActivity) this.fragment.getActivity()).trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookSdkLogin, TrackingKeys.facebookResultCancel);
        }
    }

    @Override
    public final void onError(FacebookException e) {
        if (this.fragment.getActivity() != null) {
            ((FlightmodeMainActivity) this.fragment.getActivity()).trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookSdkLogin, TrackingKeys.facebookResultFail);
            ((FlightmodeMainActivity) this.fragment.getActivity()).showTechnicalError();
        }
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        if (this.fragment.getActivity() != null) {
            ((FlightmodeMainActivity) this.fragment.getActivity()).trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookSdkLogin, TrackingKeys.facebookResultOk);
        }
        // There is no attachment check here, so the request is sent even if the fragment is
        // detached.
        GraphRequest newMeRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FbLoginMeCallback(this, loginResult));
        Bundle bundle = new Bundle();
        // Only id and email are asked for, and FbLoginMeCallback fails the login when the email is
        // absent.
        bundle.putString("fields", "id,email");
        newMeRequest.setParameters(bundle);
        newMeRequest.executeAsync();
    }
}
