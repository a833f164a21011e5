// Stand-in for the Facebook SDK's GraphRequest: only the "me" request. executeAsync answers on
// the main looper with the stand-in account of the token, as {id, email, name}; email is left out
// when the setting is empty, and a "fields" parameter limits the answer to the fields it lists.
// Settings: system properties facebook.stub.email and facebook.stub.name (see LoginManager).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GraphRequest {
	private final AccessToken accessToken;
	private final GraphJSONObjectCallback callback;
	private Bundle parameters = new Bundle();

	private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		this.accessToken = accessToken;
		this.callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		return new GraphRequest(accessToken, callback);
	}

	public final void setParameters(Bundle parameters) {
		this.parameters = parameters;
	}

	public final void executeAsync() {
		final JSONObject me = new JSONObject();
		try {
			String fields = parameters.getString("fields");
			List<String> wanted = fields == null ? null : Arrays.asList(fields.split(","));
			String userId = accessToken != null ? accessToken.getUserId() : LoginManager.stubUserId();
			String email = LoginManager.stubEmail();
			if (wanted == null || wanted.contains("id")) {
				me.put("id", userId);
			}
			if (email.length() > 0 && (wanted == null || wanted.contains("email"))) {
				me.put("email", email);
			}
			if (wanted == null || wanted.contains("name")) {
				me.put("name", LoginManager.stubName());
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onCompleted(me, new GraphResponse());
			}
		});
	}

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}
}
