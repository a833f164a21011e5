/*
 * Sends the given text as a JSON body with a UTF-8 content type through Volley, and passes the
 * response, decoded as UTF-8, to the listener. Failures go to the error listener, which is handed
 * to the Request constructor.
 */
package com.briredex.flightmode.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;

/**
 * Request whose body is the given JSON text and whose answer is delivered as a string.
 */
public class StringPostRequest extends Request<String> {

	private final Listener<String> listener;
	private final String body;

	/**
	 * The method value is passed straight to Volley, so this class is not tied to one HTTP verb.
	 */
	public StringPostRequest(int method, String url, String body, Listener<String> listener, ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
		this.body = body;
	}

	@Override public String getBodyContentType() {
		return "application/json; charset=utf-8";
	}

	/**
	 * The body is encoded on each call, so it must not be null.
	 */
	@Override public byte[] getBody() {
		return body.getBytes(StandardCharsets.UTF_8);
	}

	@Override protected Response<String> parseNetworkResponse(NetworkResponse response) {
		// Ignores any charset in the response headers and always decodes the data as UTF-8.
		return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
	}

	@Override protected void deliverResponse(String response) {
		listener.onResponse(response);
	}
}
