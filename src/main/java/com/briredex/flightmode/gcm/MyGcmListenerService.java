package com.briredex.flightmode.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.AppPreferences;

/**
 * This class listens for the Google Cloud Messages sent from the server. It will then display the
 * notification locally in the operating system.
 */
public class MyGcmListenerService extends GcmListenerService {

    /**
     * Called when message is received.
     *
     * @param from  SenderID of the sender.
     * @param bundle Data bundle containing message data as key/value pairs. For Set of keys use
     *               {@link Bundle#keySet()}.
     */
    @Override
    public final void onMessageReceived(String from, Bundle bundle) {

        // Null when the bundle has no "message" key; the notification is then shown without text.
        final String message = bundle.getString("message");

        if (from.startsWith("/topics/")) {
            // message received from some topic.
        } else {
            // normal downstream message.
        }

        AppPreferences.init(this);
        // Messages are dropped unless the push setting is on.
        if (AppPreferences.isPushEnabled()) {
            sendNotification(message);
        }
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(String message) {

        final Intent intent = new Intent(this, FlightmodeMainActivity.class);
        // With CLEAR_TOP, a running main activity is brought forward and the activities above it
        // are finished, instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent pendingIntent;
        // Request code 0 with FLAG_ONE_SHOT: the pending intent can be sent only once.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        final NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(getString(R.string.short_app_name))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        // From Lollipop on, the dedicated notification icon replaces the small icon set in the
        // builder chain, and the launcher bitmap becomes the large icon. Older versions keep the
        // launcher icon as the small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.notification_icon);
            notificationBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher);

        }

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // the fixed id 0 makes a new message replace the previous notification
        notificationManager.notify(0, notificationBuilder.build());
    }
}
