/*
 * Clears the stored cookie JSON even when the logout request fails, the same as the success path,
 * and then logs the error.
 */
package com.briredex.flightmode.network;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.briredex.flightmode.storage.AppPreferences;

final class LogoutErrorListener implements Response.ErrorListener
{

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        AppPreferences.clearCookieJson();
        Log.e("ResponseError", "logout error: " + error);
    }
}
