/*
 * Posts the caller's JSON body to the login endpoint on the service host, which differs from the
 * backend host used by the group requests.
 */
package com.briredex.flightmode.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import com.briredex.flightmode.storage.PromoAuth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class LoginRequest extends JsonObjectRequest
{
    public LoginRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, JSONObject body)
    {
        // The body is sent as JSON, and the reply is one JSON object.
        super(Method.POST, "https://service.example/users/login", body, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError
    {
        Map headers = super.getHeaders();
        Map result = headers;

        // The returned map is never null: a null or empty base map becomes a new, empty HashMap
        // that callers can write to.
        if(headers == null || headers.equals(Collections.emptyMap()))
        {
            result = new HashMap();
        }

        PromoAuth.ensureInitialized();
        return result;
    }
}
