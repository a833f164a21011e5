// Stand-in for Google Analytics' social hit builder (obfuscated name p): e sets a parameter
// (the app sets "&sn" and "&sa"); fr() gives the hit as a Map for Tracker.b.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class p {
	private final Map<String, String> hit = new HashMap<String, String>();

	public p() {
		hit.put("&t", "social");
	}

	public final p e(String key, String value) {
		hit.put(key, value);
		return this;
	}

	public final Map<String, String> fr() {
		return new HashMap<String, String>(hit);
	}
}
