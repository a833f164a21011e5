// Stand-in for the Facebook SDK's LoginManager. Signing in (from LoginButton's click) needs no
// Facebook: it calls the registered callback's onSuccess with the stand-in account at once. As in the SDK, one callback is held and a later registerCallback replaces it.
// Settings (Java system properties):
//   facebook.stub.userId  the account's user id (default 100001234567890)
//   facebook.stub.email   the account's email (default facebook.user@example.com; empty = none)
//   facebook.stub.name    the account's name (default Stand-in User)
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
	private static LoginManager instance;

	private FacebookCallback<LoginResult> callback;

	public static synchronized LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	public static String stubUserId() {
		return System.getProperty("facebook.stub.userId", "100001234567890");
	}

	public static String stubEmail() {
		return System.getProperty("facebook.stub.email", "facebook.user@example.com");
	}

	public static String stubName() {
		return System.getProperty("facebook.stub.name", "Stand-in User");
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		AccessToken accessToken = new AccessToken("stub-" + UUID.randomUUID(), stubUserId());
		if (callback != null) {
			callback.onSuccess(new LoginResult(accessToken));
		}
	}

	// No stand-in account stays signed in, so there is nothing to sign out of.
	public void logOut() {
	}
}
