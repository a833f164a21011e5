/*
 * Posts the caller's JSON body to the join-group endpoint and hands the reply, parsed as a
 * JSONObject, to the given listeners. It shares the header handling of the other group requests:
 * the base headers pass through, an empty map becomes a new HashMap, and
 * PromoAuth.ensureInitialized is called each time headers are built.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class JoinGroupRequest extends JsonObjectRequest
{
    public JoinGroupRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, JSONObject body)
    {
        // In "%1s%2s" the digits are minimum widths, not argument
        // positions. Both parts are longer than that, so the URL is just the two strings joined.
        super(Method.POST, String.format(Locale.ENGLISH, "%1s%2s", "https://backend.example", "/groups/joingroup"), body, listener, errorListener);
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
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response)
    {
        // Malformed JSON in the reply comes back as a Volley ParseError, which reaches the error
        // listener instead of the success listener.
        return super.parseNetworkResponse(response);
    }
}
