/*
 * POSTs a JSON body to the lost-password endpoint and delivers the JSON object reply. getHeaders
 * replaces a null or empty header map with a new HashMap and calls PromoAuth.ensureInitialized
 * before returning it.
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

public final class LostPasswordRequest extends JsonObjectRequest {

	public LostPasswordRequest(JSONObject body, Listener<JSONObject> l, ErrorListener errorListener) {
		// The body must be built by the caller and is sent exactly as given.
		super(Method.POST, "https://service.example/users/lostpassword", body, l, errorListener);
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
