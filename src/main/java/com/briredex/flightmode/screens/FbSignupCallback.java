/*
 * Receives the Facebook SDK outcome for the signup path. Cancel, error and success are each
 * tracked, but only while the fragment is attached. An error also shows the technical error. On
 * success, a Graph API request for the user's id and email is sent, and its reply goes to
 * FbSignupMeCallback. The tracking keys are the same ones FbLoginCallback uses.
 */
package com.briredex.flightmode.screens;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;

final class FbSignupCallback implements FacebookCallback<LoginResult> {
    final LoginFragment fragment;

    FbSignupCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onCancel() {
        // A detached fragment has no activity, so the outcome goes untracked.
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
        // This is sent even if the fragment is detached, and FbSignupMeCallback checks attachment
        // again when the reply arrives.
        GraphRequest newMeRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FbSignupMeCallback(this, loginResult));
        Bundle bundle = new Bundle();
        // The email is required later, and a reply without it ends in the Facebook connection
        // error.
        bundle.putString("fields", "id,email");
        newMeRequest.setParameters(bundle);
        newMeRequest.executeAsync();
    }
}
