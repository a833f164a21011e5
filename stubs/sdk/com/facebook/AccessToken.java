// Stand-in for the Facebook SDK's AccessToken: the token of the stand-in account signed in by
// LoginManager / LoginButton (token string and user id).
package com.facebook;

public final class AccessToken {
	private final String token;
	private final String userId;

	public AccessToken(String token, String userId) {
		this.token = token;
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}

	// Stand-in tokens never expire, so there is nothing to refresh.
	public static void refreshCurrentAccessTokenAsync() {
	}
}
