// Stand-in for the Facebook SDK's AccessToken: the token of the stand-in account signed in by
// LoginManager / LoginButton (token string, user id, app id), and the current one.
package com.facebook;

public final class AccessToken {
	private static AccessToken currentAccessToken;

	private final String token;
	private final String applicationId;
	private final String userId;

	public AccessToken(String token, String applicationId, String userId) {
		this.token = token;
		this.applicationId = applicationId;
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getUserId() {
		return userId;
	}

	public static synchronized AccessToken getCurrentAccessToken() {
		return currentAccessToken;
	}

	public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
		currentAccessToken = accessToken;
	}

	// Stand-in tokens never expire, so there is nothing to refresh.
	public static void refreshCurrentAccessTokenAsync() {
	}
}
