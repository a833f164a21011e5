/*
 * Finishes the Graph API "me" request that follows a successful Facebook SDK login. The email
 * comes from the reply and the user id from the access token. Token, id and email are then handed
 * to LoginFragment.loginWithFacebook. A missing or empty email, or a reply that cannot be parsed,
 * is tracked as a mail failure, logs out of Facebook and shows the Facebook connection error, but
 * only while the fragment is attached.
 */
package com.briredex.flightmode.screens;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;

import org.json.JSONException;
import org.json.JSONObject;

final class FbLoginMeCallback implements GraphRequest.GraphJSONObjectCallback {
    final FbLoginCallback owner;
    private final LoginResult loginResult;

    FbLoginMeCallback(FbLoginCallback fbLoginCallback, LoginResult loginResult) {
        this.owner = fbLoginCallback;
        this.loginResult = loginResult;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        try {
            String userId = this.loginResult.getAccessToken().getUserId();
            // getString throws JSONException when the key is absent, for example when the user
            // withheld the email, so that case goes to the catch.
            String email = object.getString("email");
            // An empty string passes getString without an exception, so it is checked here.
            if (email == null || email.length() == 0) {
                if (this.owner.fragment.getActivity() != null) {
                    ((FlightmodeMainActivity) this.owner.fragment.getActivity()).trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookLogin, TrackingKeys.loginResultFailMail);
                    FlightmodeMainActivity.logOutFacebook();
                    ((FlightmodeMainActivity) this.owner.fragment.getActivity()).showFacebookError(R.string.facebookverbindungsfehlertitle, R.string.facebookverbindungsfehlerheadline, R.string.facebookverbindungsfehlercopy1);
                }
            } else {
                // There is no attachment check here, so loginWithFacebook is called either way.
                this.owner.fragment.loginWithFacebook(this.loginResult.getAccessToken().getToken(), userId, email);
            }
        } catch (JSONException jSONException) {
            if (this.owner.fragment.getActivity() != null) {
                ((FlightmodeMainActivity) this.owner.fragment.getActivity()).trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookLogin, TrackingKeys.loginResultFailMail);
                FlightmodeMainActivity.logOutFacebook();
                ((FlightmodeMainActivity) this.owner.fragment.getActivity()).showFacebookError(R.string.facebookverbindungsfehlertitle, R.string.facebookverbindungsfehlerheadline, R.string.facebookverbindungsfehlercopy1);
            }
        }
    }
}
