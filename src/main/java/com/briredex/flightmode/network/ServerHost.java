/*
 * Parses the service base address once, at class initialization, and exposes only its host name.
 */
package com.briredex.flightmode.network;

import android.net.Uri;

public final class ServerHost {

	public static final String host;

	static {
		Uri uri = Uri.parse("https://service.example");
		host = uri.getHost();
	}

}
