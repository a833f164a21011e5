package com.briredex.flightmode.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.briredex.flightmode.network.NotificationRegisterRequest;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.LanguageUtil;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service that is registered with GCM and that retrieves a new access token. It then notifies the
 * backend about having a new push token on the device.
 */
public class RegistrationIntentService extends IntentService {

    /**
     * Each entry is subscribed as /topics/<name> on every registration run.
     */
    private static final String[] DEFAULT_TOPICS = new String[]{"global"};

    public RegistrationIntentService() {
        // The name labels the IntentService worker thread.
        super("RegIntentService");
    }

    /**
     * Runs on the worker thread, so the blocking getToken and subscribe calls are allowed here.
     * Success or failure, it always ends with the registrationComplete local broadcast.
     */
    @Override
    protected final void onHandleIntent(Intent intent) {
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        AppPreferences.init(this);

        try {
            final InstanceID instanceID = InstanceID.getInstance(this);
            // the sender id of the GCM project
            final String token =
                    instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null);
            AppPreferences.setPushToken(token);
            // send the token to the server
            final JSONObject jsonBody = new JSONObject();
            // A JSONException only skips the remaining fields; the request is still sent with
            // whatever was put before the failure.
            try {
                jsonBody.put("pushToken", token);
                jsonBody.put("language", LanguageUtil.toDonationLanguageCode(Locale.getDefault()));
                // Includes daylight saving at the current instant and is sent in seconds; UTC+2
                // gives 7,200,000 ms, sent as 7200.
                final int timezoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
                jsonBody.put("timezone", timezoneOffset / 1000);
                jsonBody.put("allow_push", AppPreferences.isPushEnabled());
                final String device = "Android";
                jsonBody.put("device", device);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final Response.Listener<String> listener = new RegistrationSuccessListener(this);
            final Response.ErrorListener errorListener = new RegistrationErrorListener(this);
            final NotificationRegisterRequest request =
                    new NotificationRegisterRequest(listener, errorListener, jsonBody);
            // Volley answers asynchronously, so the flag below is written before the server
            // replies; RegistrationErrorListener later sets it back to false on failure.
            final RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
            queue.add(request);

            // Subscribe to topic channels
            subscribeTopics(token);
            // remember that the token has been handed to the server
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            // fetching the token or subscribing failed
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
        // Notify that registration has completed.
        final Intent registrationComplete = new Intent("registrationComplete");
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Subscribe to any GCM topics of interest, as defined by the DEFAULT_TOPICS constant.
     *
     * @param token The GCM registration token
     * @throws IOException if subscribing to a topic fails
     */
    private void subscribeTopics(String token) throws IOException {
        // An IOException from subscribe skips the sentTokenToServer=true write in onHandleIntent.
        final GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : DEFAULT_TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
