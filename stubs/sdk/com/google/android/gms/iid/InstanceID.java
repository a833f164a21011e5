// Stand-in for Play Services' InstanceID: getToken makes up a token once per install (kept in
// the app's shared preferences "stub_instance_id") and gives the same one after that.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
	private final SharedPreferences preferences;

	private InstanceID(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences("stub_instance_id", Context.MODE_PRIVATE);
	}

	public static InstanceID getInstance(Context context) {
		return new InstanceID(context);
	}

	public synchronized String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
		String key = "token|" + authorizedEntity + "|" + scope;
		String token = preferences.getString(key, null);
		if (token == null) {
			token = "stub-gcm-" + UUID.randomUUID();
			preferences.edit().putString(key, token).commit();
		}
		return token;
	}
}
