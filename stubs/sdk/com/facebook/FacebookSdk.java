// Stand-in for the Facebook SDK's FacebookSdk (the real SDK is not available to this build).
// It only remembers the application context and the app id the other stand-ins hand out.
// Setting: system property facebook.stub.appId; without it the app's string resource
// "facebook_app_id" is used, and without that a fixed numeric id.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
	private static Context applicationContext;

	private FacebookSdk() {
	}

	public static synchronized void sdkInitialize(Context context) {
		applicationContext = context.getApplicationContext();
	}

	public static synchronized String getApplicationId() {
		String appId = System.getProperty("facebook.stub.appId");
		if (appId == null && applicationContext != null) {
			int id = applicationContext.getResources().getIdentifier("facebook_app_id", "string", applicationContext.getPackageName());
			if (id != 0) {
				appId = applicationContext.getString(id);
			}
		}
		return appId != null ? appId : "100000000000000";
	}
}
