// Stand-in for Google Analytics' event hit builder (obfuscated name l): F sets the category,
// G the action, e any other parameter; fr() gives the hit as a Map for Tracker.b.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class l {
	private final Map<String, String> hit = new HashMap<String, String>();

	public l() {
		hit.put("&t", "event");
	}

	public final l F(String category) {
		hit.put("&ec", category);
		return this;
	}

	public final l G(String action) {
		hit.put("&ea", action);
		return this;
	}

	public final l e(String key, String value) {
		hit.put(key, value);
		return this;
	}

	public final Map<String, String> fr() {
		return new HashMap<String, String>(hit);
	}
}
