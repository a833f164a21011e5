/*
 * Receives the server reply, or an object with group_status set to error when the request fails.
 */
package com.briredex.flightmode.network;

import org.json.JSONObject;

public interface ResultCallback
{
    void onResult(JSONObject result);
}
