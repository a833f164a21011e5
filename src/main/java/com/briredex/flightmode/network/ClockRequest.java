/*
 * Fetches the server clock as a JSON object through a bodiless GET. getHeaders follows the same
 * pattern as the other requests in this package and calls PromoAuth.ensureInitialized each time
 * headers are read.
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
 * Volley request to get the server clock
 */
public final class ClockRequest extends JsonObjectRequest {

	public ClockRequest(Listener<JSONObject> l, ErrorListener errorListener) {
		// A null body makes JsonObjectRequest send no payload.
		super(Method.GET, "https://service.example/api/clock.json", null, l, errorListener);
	}

	@Override public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		// Replaces null or the default empty map with a new HashMap.
		if (headers == null || headers.equals(Collections.emptyMap())) {
			headers = new HashMap<>();
		}
		PromoAuth.ensureInitialized();
		return headers;
	}

}
