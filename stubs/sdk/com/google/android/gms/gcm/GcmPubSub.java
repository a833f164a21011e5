// Stand-in for GCM's GcmPubSub: subscribe only records the topic, in subscribedTopics.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Adds each subscribed topic to subscribedTopics and contacts no server, unlike GCM, whose
 * subscribe sends the subscription request to its servers.
 */
public class GcmPubSub {
	public static final Set<String> subscribedTopics = Collections.synchronizedSet(new LinkedHashSet<String>());
	private static GcmPubSub instance;

	public static synchronized GcmPubSub getInstance(Context context) {
		if (instance == null) {
			instance = new GcmPubSub();
		}
		return instance;
	}

	public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
		subscribedTopics.add(topic);
	}
}
