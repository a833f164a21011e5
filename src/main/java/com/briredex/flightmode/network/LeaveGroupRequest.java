/*
 * Posts the caller's JSON body to the leave-group endpoint and delivers the reply as a JSONObject.
 * Unlike the other group requests, this constructor takes the body first, ahead of the two
 * listeners.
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

public final class LeaveGroupRequest extends JsonObjectRequest
{
    public LeaveGroupRequest(JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        super(Method.POST, "https://backend.example/groups/leavegroup", body, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError
    {
        Map headers = super.getHeaders();
        Map result = headers;

        // Only a null or empty base map is swapped for a new HashMap. No headers are added here.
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
