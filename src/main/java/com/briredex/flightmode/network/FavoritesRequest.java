/*
 * Fetches the favorites list as a JSON array. Because the three-argument JsonArrayRequest
 * constructor is used, the request is a GET with no body. Headers get the same treatment as in the
 * package's other requests.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonArrayRequest;
import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Volley request to get favorites from the server
 */
public final class FavoritesRequest extends JsonArrayRequest {

	public FavoritesRequest(Listener<JSONArray> l, ErrorListener errorListener) {
		// This JsonArrayRequest constructor implies GET, so no method argument is passed.
		super(
			"https://service.example/inspirations/getfavorites", l, errorListener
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

}
