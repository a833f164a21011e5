/*
 * Handles a failed push registration request by logging the Volley error and writing false to the
 * "sentTokenToServer" flag in the default shared preferences.
 */
package com.briredex.flightmode.gcm;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Listener to errors of the push registration request.
 */
final class RegistrationErrorListener implements Response.ErrorListener {

    /**
     * Used only as the Context for reaching the default shared preferences.
     */
    final RegistrationIntentService service;

    RegistrationErrorListener(RegistrationIntentService service) {

        this.service = service;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        Log.e("ResponseError", "push settings request error: " + error);
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(service);
        // The service stores true right after queuing the request, so this later reset is what
        // leaves the flag false when the request fails.
        sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
    }
}
