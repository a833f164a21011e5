package com.briredex.flightmode.storage;

import android.util.Base64;

public final class PromoAuth
{
	private static final String promoCredentials = String.format("%s:%s",
			"promo_user", "PASSWORD_PLACEHOLDER");

	// HTTP basic authentication header built from the credentials above
	private static final String basicAuthHeader = "Basic "
			+ Base64.encodeToString(promoCredentials.getBytes(), Base64.NO_WRAP);

	/**
	 * The method body is empty; calling it only forces class initialization, which builds the
	 * header fields.
	 */
	public static void ensureInitialized()
	{
	}
}
