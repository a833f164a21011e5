/*
 * Registers for notifications by POSTing the caller's JSON data as a string through
 * StringPostRequest. It ignores the reply body, reporting a fixed success value instead.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class NotificationRegisterRequest extends StringPostRequest {

	static private final String hostname = "https://service.example";
	static private final String registerPath = "/notification/register";

	public NotificationRegisterRequest(Listener<String> l, ErrorListener errorListener, JSONObject data) {
		// The %1s and %2s specifiers set a minimum width of 1, which has no effect on these
		// non-empty constants, so the URL is hostname followed directly by registerPath. data must
		// be non-null because toString is called on it here.
		super(Method.POST, String.format(Locale.ENGLISH, "%1s%2s", hostname, registerPath), data.toString(), l, errorListener);
	}

	@Override protected VolleyError parseNetworkError(VolleyError volleyError) {
		return super.parseNetworkError(volleyError);
	}

	@Override protected Response<String> parseNetworkResponse(NetworkResponse response) {
		// Every response that reaches parsing counts as success: the listener always gets the
		// fixed string, and the null cache entry means the reply is never cached.
		return Response.success("no result expected", null);
	}

	@Override public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		// A null or empty header map is replaced with a new HashMap before
		// PromoAuth.ensureInitialized is called.
		if (headers == null || headers.equals(Collections.emptyMap())) {
			headers = new HashMap<>();
		}
		PromoAuth.ensureInitialized();
		return headers;
	}

}
