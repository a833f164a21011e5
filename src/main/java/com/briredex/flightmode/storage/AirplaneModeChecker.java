/*
 * Reports whether airplane mode is on by reading the system setting through the content resolver,
 * choosing the settings table by platform level.
 */
package com.briredex.flightmode.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class AirplaneModeChecker {

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private static boolean readAirplaneModeSetting(Context context) {
		try {
			return Settings.Global.getInt(context.getContentResolver(),
					Settings.Global.AIRPLANE_MODE_ON) != 0;
		}
		catch (Settings.SettingNotFoundException snfe) {
			return false;
		}
	}

	public static boolean isAirplaneModeOn(Context context) {
		// Below API 17 the value lives in Settings.System, and a missing entry reads as 0, meaning
		// off.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return Settings.System.getInt(context.getContentResolver(),
					Settings.System.AIRPLANE_MODE_ON, 0) != 0;
		} else {
			return readAirplaneModeSetting(context);
		}
	}
}
