/*
 * Sends a password-reset JSON body as a POST and passes the JSON object reply to the listener.
 * Header handling matches the rest of the package, with PromoAuth.ensureInitialized called on each
 * header read.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request to reset password
 */
public final class ResetPasswordRequest extends JsonObjectRequest {

	public ResetPasswordRequest(JSONObject body, Listener<JSONObject> l, ErrorListener errorListener) {
		super(Method.POST, "https://service.example/users/resetpassword", body, l, errorListener);
	}

	@Override public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		// Handles both a null map and Volley's default immutable empty map.
		if (headers == null || headers.equals(Collections.emptyMap())) {
			headers = new HashMap<>();
		}
		PromoAuth.ensureInitialized();
		return headers;
	}
}
