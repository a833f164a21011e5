/*
 * Receives the push registration server's reply and ignores it; the service sets the success flag
 * itself after queuing the request.
 */
package com.briredex.flightmode.gcm;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Listener to the push registration server response.
 */
final class RegistrationSuccessListener implements Response.Listener<String> {

    final RegistrationIntentService service;

    RegistrationSuccessListener(RegistrationIntentService service) {

        this.service = service;
    }

    @Override
    public void onResponse(String response) {
    }
}
