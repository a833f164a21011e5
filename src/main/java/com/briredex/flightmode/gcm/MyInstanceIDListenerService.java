package com.briredex.flightmode.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Listen for token changes of GCM and notify the server, so the server will push to the new token
 * sent via GCM.
 */
public class MyInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * Called if the InstanceID token is updated; starts the registration service to get the new
     * token.
     */
    @Override
    public final void onTokenRefresh() {
        // The service fetches the token again and resends it to the server on the IntentService
        // worker thread, away from this callback.
        startService(new Intent(this, RegistrationIntentService.class));
    }
}
