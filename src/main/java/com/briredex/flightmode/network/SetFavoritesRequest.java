/*
 * POSTs the current favorites as JSON and passes the server's JSON reply to the listener. Response
 * parsing and delivery defer to JsonObjectRequest. getHeaders replaces a null or empty header map
 * with a new HashMap and calls PromoAuth.ensureInitialized.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Volley request to set favorites on the server
 */
public final class SetFavoritesRequest extends JsonObjectRequest {

	public SetFavoritesRequest(Listener<JSONObject> l, ErrorListener errorListener, JSONObject body) {
		// body must be non-null, since the constructor calls toString on it.
		super(
			Method.POST, "https://service.example/inspirations/setfavorites", body, l, errorListener
		);
		new StringBuilder("sending current faves to server: ").append(body.toString()).toString();
	}

	/**
	 * Runs on Volley's delivery thread; super.deliverResponse forwards the parsed object to the
	 * listener.
	 */
	@Override protected void deliverResponse(JSONObject response) {
		new StringBuilder("set faves response ").append(response.toString()).toString();
		super.deliverResponse(response);
	}

	@Override protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		if (response != null) {
			new StringBuilder("set faves response ").append(response.statusCode).toString();
		}
		// The JSON parsing itself is unchanged, so a malformed body still ends up as a Volley
		// error.
		return super.parseNetworkResponse(response);
	}

	@Override public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		// Ensures callers receive a HashMap in place of null or the empty default.
		if (headers == null || headers.equals(Collections.emptyMap())) {
			headers = new HashMap<>();
		}
		PromoAuth.ensureInitialized();
		return headers;
	}

}
