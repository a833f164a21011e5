/*
 * Clears the stored cookie JSON on any successful logout reply and ignores the reply body.
 */
package com.briredex.flightmode.network;

import com.android.volley.Response;

import com.briredex.flightmode.storage.AppPreferences;

final class LogoutSuccessListener implements Response.Listener
{
    @Override
    public final void onResponse(Object response)
    {
        AppPreferences.clearCookieJson();
    }
}
