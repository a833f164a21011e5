/*
 * POSTs a new user's registration JSON and delivers the JSON object reply. getHeaders replaces a
 * null or empty header map with a new HashMap and calls PromoAuth.ensureInitialized before
 * returning it.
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
 * Request to register a new user
 */
public final class RegisterRequest extends JsonObjectRequest {

	public RegisterRequest(Listener<JSONObject> l, ErrorListener errorListener, JSONObject body) {
		// The body is the last constructor argument here, unlike the login and reset requests.
		super(Method.POST, "https://service.example/users/register", body, l, errorListener);
	}

	@Override public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		if (headers == null || headers.equals(Collections.emptyMap())) {
			headers = new HashMap<>();
		}
		PromoAuth.ensureInitialized();
		return headers;
	}

}
