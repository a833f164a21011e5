/*
 * Builds a Volley GET request for a JSON object from the service's barometer endpoint, with no
 * request body. The header hook returns a usable map and calls PromoAuth.ensureInitialized each
 * time Volley asks for headers.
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

public final class BarometerRequest extends JsonObjectRequest {

	public BarometerRequest(Listener<JSONObject> l, ErrorListener errorListener) {
		super(Method.GET, "https://service.example/api/barometer.json", null, l, errorListener);
	}

	@Override public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		// Volley's base request returns an empty immutable map by default, so a null or empty
		// result is replaced with a fresh HashMap; a non-empty map is returned as is.
		if (headers == null || headers.equals(Collections.emptyMap())) {
			headers = new HashMap<>();
		}
		PromoAuth.ensureInitialized();
		return headers;
	}

}
