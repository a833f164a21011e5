// Stand-in for Google Analytics' hit builders, with the members the app calls: EventBuilder
// (setCategory, setAction, set for any other parameter), SocialBuilder (set: the app sets "&sn"
// and "&sa") and ScreenViewBuilder; build() gives the hit as a Map for Tracker.send, which adds
// the screen name set with Tracker.setScreenName.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class EventBuilder {
		private final Map<String, String> hit = new HashMap<String, String>();

		public EventBuilder() {
			hit.put("&t", "event");
		}

		public final EventBuilder setCategory(String category) {
			hit.put("&ec", category);
			return this;
		}

		public final EventBuilder setAction(String action) {
			hit.put("&ea", action);
			return this;
		}

		public final EventBuilder set(String key, String value) {
			hit.put(key, value);
			return this;
		}

		public final Map<String, String> build() {
			return new HashMap<String, String>(hit);
		}
	}

	public static class SocialBuilder {
		private final Map<String, String> hit = new HashMap<String, String>();

		public SocialBuilder() {
			hit.put("&t", "social");
		}

		public final SocialBuilder set(String key, String value) {
			hit.put(key, value);
			return this;
		}

		public final Map<String, String> build() {
			return new HashMap<String, String>(hit);
		}
	}

	public static class ScreenViewBuilder {
		public final Map<String, String> build() {
			Map<String, String> hit = new HashMap<String, String>();
			hit.put("&t", "screenview");
			return hit;
		}
	}
}
