/*
 * Posts the caller's JSON body to the start-group endpoint and delivers the reply as a JSONObject.
 * The URL is built by joining host and path with the same width-only format as the other group
 * requests. Both parse overrides only defer to the base class, so errors and replies are handled
 * exactly as in JsonObjectRequest.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class StartGroupRequest extends JsonObjectRequest
{
    public StartGroupRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, JSONObject body)
    {
        super(Method.POST, String.format(Locale.ENGLISH, "%1s%2s", "https://backend.example", "/groups/startgroup/"), body, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError
    {
        Map headers = super.getHeaders();
        Map result = headers;

        if(headers == null || headers.equals(Collections.emptyMap()))
        {
            result = new HashMap();
        }

        PromoAuth.ensureInitialized();
        return result;
    }

    @Override
    protected final VolleyError parseNetworkError(VolleyError error)
    {
        // Volley's base implementation returns the error unchanged, so the error listener gets the
        // original VolleyError.
        return super.parseNetworkError(error);
    }

    @Override
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response)
    {
        return super.parseNetworkResponse(response);
    }
}
