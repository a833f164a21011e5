// Stand-in for Google Analytics' Tracker, with the members the app calls (A, y, B, z: on/off
// switches that are only kept; setScreenName; send a hit).
// Every hit sent is recorded in the log, with the tracking id and the screen name last set.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	private final String trackingId;
	private final boolean[] switches = new boolean[4];
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public final void A(boolean enabled) {
		switches[0] = enabled;
	}

	public final void y(boolean enabled) {
		switches[1] = enabled;
	}

	public final void B(boolean enabled) {
		switches[2] = enabled;
	}

	public final void z(boolean enabled) {
		switches[3] = enabled;
	}

	public final void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public final void send(Map<String, String> hit) {
		Log.i("Tracker", trackingId + " " + screenName + " " + hit);
	}
}
