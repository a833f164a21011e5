// Stand-in for Google Analytics' screen-view hit builder (obfuscated name o): fr() gives the hit
// as a Map for Tracker.b, which adds the screen name set with Tracker.H.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class o {
	public final Map<String, String> fr() {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("&t", "screenview");
		return hit;
	}
}
