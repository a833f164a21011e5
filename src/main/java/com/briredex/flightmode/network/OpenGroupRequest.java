/*
 * Posts the caller's JSON body to the open-group endpoint and delivers the reply, parsed as a
 * JSONObject, to the given listeners. Headers are handled the same way as in the other group
 * requests.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class OpenGroupRequest extends JsonObjectRequest
{
    private Response.ErrorListener errorListener;

    public OpenGroupRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, JSONObject body)
    {
        super(Method.POST, "https://backend.example/groups/opengroup", body, listener, errorListener);
        this.errorListener = errorListener;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError
    {
        Map headers = super.getHeaders();
        Map result = headers;

        // Any empty map, including the base class default, is swapped for a new HashMap, so
        // callers receive a non-null, mutable map.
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
        // Delegates to JsonObjectRequest, so a body that is not valid JSON reaches the error
        // listener as a ParseError.
        return super.parseNetworkResponse(response);
    }
}
