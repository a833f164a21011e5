/*
 * Maps a locale's language to the code used for donations, defaulting to "en".
 */
package com.briredex.flightmode.storage;

import android.util.Log;

import java.util.Locale;

public final class LanguageUtil
{
	public static String toDonationLanguageCode(Locale locale)
	{
		switch (locale.getLanguage())
		{
			case "de":
				return "de";
			case "en":
				return "en";
			// Japanese maps to "jp", not its ISO code "ja".
			case "ja":
				return "jp";
			case "ko":
				return "ko";
			case "fr":
				return "fr";
			case "it":
				return "it";
			case "es":
				return "es";
			case "ru":
				return "ru";
			case "pt":
				return "pt";
			case "pl":
				return "pl";
		}
		if (locale.getLanguage().equals("zh")) {
			Log.e("KK", "chinese");
			// Chinese is split by country: Taiwan gives "cnt", and every other country gives
			// "cns".
			return locale.getCountry().equals("TW") ? "cnt" : "cns";
		}
		return "en";
	}
}
