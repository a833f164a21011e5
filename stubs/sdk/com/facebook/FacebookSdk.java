// Stand-in for the Facebook SDK's FacebookSdk (the real SDK is not available to this build).
// The other stand-ins need no set-up, so initializing does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
	private FacebookSdk() {
	}

	public static void sdkInitialize(Context context) {
	}
}
