/*
 * Posts a JSON body to the group-size endpoint and hands the reply, parsed as a JSONObject, to the
 * given listeners. GroupStatusTask sends it with the group code in the body.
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

public final class GroupSizeRequest extends JsonObjectRequest
{
    public GroupSizeRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, JSONObject body)
    {
        super(Method.POST, String.format(Locale.ENGLISH, "%1s%2s", "https://backend.example", "/groups/groupsize/"), body, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError
    {
        Map headers = super.getHeaders();
        Map result = headers;

        // Any empty map matches, so the caller gets a new mutable map instead of the shared empty
        // one. A non-empty map is returned unchanged.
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
        // JsonObjectRequest decodes the reply with the charset from its headers. Malformed JSON
        // becomes a ParseError for the error listener.
        return super.parseNetworkResponse(response);
    }
}
