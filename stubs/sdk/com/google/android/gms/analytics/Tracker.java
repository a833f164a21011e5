// Stand-in for Google Analytics' Tracker, with the obfuscated member names the app calls
// (A, y, B, z: on/off switches that are only kept; H: the screen name; b: send a hit).
// Every hit sent is recorded in the static list sentHits, with "&tid" (tracking id) and, once
// a screen name is set, "&cd" added, so tests can read what the app tracked.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	public static final List<Map<String, String>> sentHits = Collections.synchronizedList(new ArrayList<Map<String, String>>());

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

	public final void H(String screenName) {
		this.screenName = screenName;
	}

	public final void b(Map<String, String> hit) {
		Map<String, String> recorded = new HashMap<String, String>(hit);
		recorded.put("&tid", trackingId);
		if (screenName != null) {
			recorded.put("&cd", screenName);
		}
		sentHits.add(recorded);
	}
}
