/*
 * Sends a logout GET to the service host. Both fixed listeners call
 * AppPreferences.clearCookieJson, so stored cookie data is cleared whether the request succeeds or
 * fails, and only a failure is logged.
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

public final class LogoutRequest extends JsonObjectRequest
{
    public LogoutRequest()
    {
        // A GET, so no body is sent. The listeners are fixed here, so callers cannot
        // observe the outcome.
        super(Method.GET, "https://service.example/users/logout", null, new LogoutSuccessListener(), new LogoutErrorListener());
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError
    {
        Map headers = super.getHeaders();
        Map result = headers;

        // A null or empty base map is replaced by a new HashMap. A non-empty one is returned as
        // is.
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
        return super.parseNetworkResponse(response);
    }
}
