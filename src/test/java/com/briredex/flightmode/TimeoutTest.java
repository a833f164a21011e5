package com.briredex.flightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.briredex.flightmode.screens.ActivateHelpFragment;
import com.briredex.flightmode.screens.FlightModeFragment;
import com.briredex.flightmode.screens.PreTimeoutFragment;
import com.briredex.flightmode.screens.StartTimeoutFragment;
import com.briredex.flightmode.storage.AppPreferences;

import org.junit.Test;

/**
 * Single timeout: the overlay, the waiting screens, airplane mode on and the flight-mode clock.
 */
public class TimeoutTest extends AppTest {

	/** Switches airplane mode as the system does: the global setting, then the broadcast. */
	protected void setAirplaneMode(boolean on) {
		Settings.Global.putInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, on ? 1 : 0);
		activity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", on));
		idle(100);
	}

	@Test
	public void singleTimeoutStartsTheClockWhenAirplaneModeGoesOn() {
		startApp();
		click(R.id.inspirations_timeoutButton);
		click(R.id.inspirations_timeoutButtonSingle);
		waitFor(() -> screen() instanceof StartTimeoutFragment && screen().isResumed());
		click(R.id.starttimeout_button);
		waitFor(() -> screen() instanceof PreTimeoutFragment && screen().isResumed());
		click(R.id.pretimeout_howtoButton);
		waitFor(() -> screen() instanceof ActivateHelpFragment && screen().isResumed());
		click(R.id.help_activate_settingsButton);
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertNotNull(settings);
		System.out.println("settings intent " + settings);
		System.out.println("pending " + AppPreferences.isDonationPending());
		setAirplaneMode(true);
		System.out.println("on " + com.briredex.flightmode.storage.AirplaneModeChecker.isAirplaneModeOn(activity) + " active " + AppPreferences.isDonationActive() + " sys " + Settings.System.getInt(activity.getContentResolver(), "airplane_mode_on", -5));
		waitFor(() -> screen() instanceof FlightModeFragment && screen().isResumed());
		assertTrue(AppPreferences.isDonationActive());
		System.out.println("texts " + shownTexts());
	}
}
