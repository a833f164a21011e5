/*
 * POSTs a JSON body of donation data to one of two upload endpoints, choosing between them at
 * construction. getHeaders replaces a null or empty header map with a new HashMap and calls
 * PromoAuth.ensureInitialized. Parsing is left to JsonObjectRequest.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DonationUploadRequest extends JsonObjectRequest {

	public DonationUploadRequest(Listener<JSONObject> l, ErrorListener errorListener, JSONObject body) {
		// The endpoint is fixed when the request is built: with a valid AppPreferences session it
		// is the authenticated upload path, otherwise the anonymous one. A session that changes
		// later does not retarget this request.
		super(
			Method.POST, (AppPreferences.hasValidSession() ? "https://service.example/api/upload" : "https://service.example/api/upload/anonymous"), body, l, errorListener
		);
	}

	@Override public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		if (headers == null || headers.equals(Collections.emptyMap())) {
			headers = new HashMap<>();
		}
		PromoAuth.ensureInitialized();
		return headers;
	}

	/**
	 * Delegates unchanged, so the listener gets the body parsed as a JSON object.
	 */
	@Override protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		return super.parseNetworkResponse(response);
	}

}
