/*
 * Creates the analytics Tracker lazily and shares it app-wide. The synchronized getter ensures
 * concurrent first calls build only one instance.
 */
package com.briredex.flightmode;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class FlightmodeApplication extends Application {
    private Tracker tracker;

    public final synchronized Tracker getTracker() {
        if (this.tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            // The local dispatch period is given in seconds, so queued hits are sent every 120
            // seconds.
            analytics.setLocalDispatchPeriod(120);
            analytics.setDryRun(false);
            analytics.setAppOptOut(false);
            analytics.getLogger().setLogLevel(0);

            Tracker tracker = analytics.newTracker("UA-00000000-0");
            tracker.A(true);
            tracker.y(true);
            tracker.B(false);
            tracker.z(true);
            this.tracker = tracker;
        }

        return this.tracker;
    }

    @Override
    @SuppressLint({ "TrulyRandom" })
    public void onCreate() {
        super.onCreate();
    }
}
