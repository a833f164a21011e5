/*
 * Fetches the inspirations list with a GET, since this JsonArrayRequest constructor takes no
 * method or body. The reply is delivered parsed as a JSONArray.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class InspirationsRequest extends JsonArrayRequest
{
    public InspirationsRequest(Response.Listener<JSONArray> listener, Response.ErrorListener errorListener)
    {
        super("https://backend.example/inspirations/get/", listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError
    {
        Map headers = super.getHeaders();
        Map result = headers;

        // A null or empty base map is replaced by a new HashMap, so the returned map is never
        // null. PromoAuth.ensureInitialized runs on each call before the map is returned.
        if(headers == null || headers.equals(Collections.emptyMap()))
        {
            result = new HashMap();
        }

        PromoAuth.ensureInitialized();
        return result;
    }
}
