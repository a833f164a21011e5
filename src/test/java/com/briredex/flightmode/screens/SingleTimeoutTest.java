package com.briredex.flightmode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.briredex.flightmode.AppTest;
import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TimeUtils;

import java.util.Locale;

import stubs.server.StubServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/**
 * Single timeout: the waiting screens, airplane mode on and off, the flight-mode clock, the result
 * screen and the donation upload, driven through the app against the stand-in server.
 */
public class SingleTimeoutTest extends AppTest {

	private static final String FB_EMAIL = "facebook.user@example.com";

	@After
	public void restoreLocale() {
		Locale.setDefault(Locale.ENGLISH);
	}

	/** Waits until a screen of this type is shown and resumed. */
	private void waitForScreen(Class<?> type) {
		waitFor(() -> type.isInstance(screen()) && screen().isResumed());
	}

	/** Start screen's timeout button, then "single" in the overlay. */
	private void openSingleTimeout() {
		click(R.id.inspirations_timeoutButton);
		click(R.id.inspirations_timeoutButtonSingle);
		waitForScreen(StartTimeoutFragment.class);
	}

	/** A timeout of a little over a second (the app reads the wall clock), ended by switching
	 * airplane mode off. */
	private void takeTimeout() throws InterruptedException {
		setAirplaneMode(true);
		waitForScreen(FlightModeFragment.class);
		Thread.sleep(1100);
		setAirplaneMode(false);
	}

	private FlightModeFragment clock() {
		return (FlightModeFragment) screen();
	}

	/** The body of the latest request to path sent from this app (the server is shared). */
	private JSONObject upload(String path) {
		for (int i = server.getExchanges().size() - 1; i >= 0; i--) {
			StubServer.Exchange e = server.getExchanges().get(i);
			if (e.path.equals(path) && e.body.contains(AppPreferences.getDeviceId())) {
				try {
					return new JSONObject(e.body).put("status", e.status);
				} catch (JSONException ex) {
					throw new AssertionError(ex);
				}
			}
		}
		return null;
	}

	/** A timeout without a session, skipping the login offered after it: the result screen. */
	private void timeoutToResultWithoutLogin() throws InterruptedException {
		openSingleTimeout();
		takeTimeout();
		waitForScreen(AccountFragmentBasic.class);
		click(R.id.login_nextButton);
		waitForScreen(ResultFragment.class);
	}

	@Test
	public void singleTimeoutFromTheStartScreenRunsTheClock() {
		startApp();
		openSingleTimeout();
		click(R.id.starttimeout_button);
		waitForScreen(PreTimeoutFragment.class);
		click(R.id.pretimeout_howtoButton);
		waitForScreen(ActivateHelpFragment.class);
		click(R.id.help_activate_settingsButton);
		// airplane-mode settings, or the general settings where nothing handles those
		assertTrue(shadowOf(activity).getNextStartedActivity().getAction().endsWith("SETTINGS"));
		assertFalse(AppPreferences.isDonationActive());

		setAirplaneMode(true);
		waitForScreen(FlightModeFragment.class);
		assertTrue(AppPreferences.isDonationActive());
		assertTrue(shownTexts().contains("Flight mode is on"));
		// the current page counts the running donation
		idle(3000);
		waitFor(() -> Integer.parseInt(clock().currentSecondsText.getText().toString()) >= 3);
	}

	@Test
	public void airplaneModeSwitchedWhileAwayIsFoundOnResume() {
		startApp();
		openSingleTimeout();
		controller.pause();
		setAirplaneMode(true);
		assertTrue(AppPreferences.isDonationActive());
		controller.resume();
		waitForScreen(FlightModeFragment.class);

		controller.pause();
		setAirplaneMode(false);
		assertFalse(AppPreferences.isDonationActive());
		controller.resume();
		waitForScreen(AccountFragmentBasic.class);
	}

	@Test
	public void endingWithoutSessionOffersLoginAndUploadsAnonymouslyWithTheLocation() throws Exception {
		startApp();
		// a fix from the location manager while the app runs
		LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(locationManager.getBestProvider(new Criteria(), true));
		fix.setLatitude(52.5219);
		fix.setLongitude(13.4132);
		fix.setAccuracy(20);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locationManager).simulateLocation(fix);
		idle(100);

		openSingleTimeout();
		takeTimeout();
		waitForScreen(AccountFragmentBasic.class);
		long start = AppPreferences.getDonationStartTime();
		long end = AppPreferences.getDonationEndTime();
		assertTrue(end - start >= 1100);
		Thread.sleep(2);
		assertEquals("end time stored", end, AppPreferences.getDonationEndTime());

		click(R.id.login_nextButton);
		waitForScreen(ResultFragment.class);
		assertTrue(shownTexts().toString(), shownTexts().contains(String.format(Locale.ENGLISH,
				"0 hours, 0 minutes, %d seconds", (end - start) / 1000)));
		waitFor(() -> upload("/api/upload/anonymous") != null);
		JSONObject upload = upload("/api/upload/anonymous");
		assertEquals(52.5, upload.getDouble("glat"), 0.001);
		assertEquals(13.4, upload.getDouble("glong"), 0.001);
		assertEquals(TimeUtils.formatUtc(start), upload.getString("start"));
		assertEquals(TimeUtils.formatUtc(end), upload.getString("end"));
		assertFalse(upload.has("group_code"));
		assertEquals(200, upload.getInt("status"));

		// share on Twitter (a browser intent) and Facebook (the dialog reports success)
		click(R.id.result_twitter_button);
		Intent tweet = shadowOf(activity).getNextStartedActivity();
		assertTrue(tweet.getDataString().startsWith("https://twitter.com/share?text="));
		click(R.id.result_facebook_button);
		assertNotNull(((ResultFragment) screen()).facebookButton.getCompoundDrawables()[2]);
	}

	@Test
	public void clockPagesTutorialAndButtons() throws Exception {
		startApp();
		timeoutToResultWithoutLogin();
		waitFor(() -> upload("/api/upload/anonymous") != null);
		click(R.id.result_next_button);
		waitForScreen(FlightModeFragment.class);

		// four pages and their tabs; the world clock from clock.json
		int[] tabs = {R.id.flightmode_control_current, R.id.flightmode_control_own, R.id.flightmode_control_group, R.id.flightmode_control_global};
		String[] headers = {"Flight mode", "My time", "Together", "Everyone"};
		for (int i = 3; i >= 0; i--) {
			click(tabs[i]);
			assertEquals(i, clock().pager.getCurrentItem());
			assertEquals(headers[i], clock().headerText.getText().toString());
		}
		assertNotNull(server.lastRequest("/api/clock.json"));
		waitFor(() -> clock().globalTimer.getTime() > 0);

		// the tutorial: steps on the dark layer, then its close button
		int[] copies = {R.id.flightmode_tutorial_copy1, R.id.flightmode_tutorial_copy2, R.id.flightmode_tutorial_copy3};
		click(R.id.info_btn);
		waitForScreen(FlightModeFragment.class);
		for (int copy : copies) {
			assertTrue(activity.findViewById(copy).isShown());
			click(R.id.main_darkLayer);
		}
		assertTrue(activity.findViewById(R.id.flightmode_tutorial_copy4).isShown());
		click(R.id.flightmode_tutorial_closebutton);
		assertFalse(activity.findViewById(R.id.flightmode_tutorial).isShown());

		// page buttons: start a timeout (the overlay), log in
		clock().currentPane.findViewById(R.id.flightmode_startButton).performClick();
		assertTrue(activity.findViewById(R.id.inspirations_timeoutButtonSingle).isShown());
		click(R.id.inspirations_timeoutButtonCancel);
		clock().ownPane.findViewById(R.id.flightmode_startButton).performClick();
		waitForScreen(AccountFragmentWithBackButton.class);
	}

	/** Timeout without a session, then the Facebook login on the account screen that follows. */
	private void timeoutThenLogIn() throws InterruptedException {
		server.addFacebookUser(100001234567890L, FB_EMAIL);
		startApp();
		openSingleTimeout();
		takeTimeout();
		waitForScreen(AccountFragmentBasic.class);
		click(R.id.fblogin);
		waitForScreen(ResultFragment.class);
		assertTrue(AppPreferences.hasValidSession());
	}

	@Test
	public void failedUploadIsKeptAndSentAgainFromTheClock() throws Exception {
		server.failNext("/api/upload", 500);
		timeoutThenLogIn();
		waitFor(() -> AppPreferences.getDonationRecords().length() == 1);
		assertEquals(0, server.getTotalSeconds(FB_EMAIL));

		// the clock sends it again (retainDonations) and shows the account's total from time.json
		click(R.id.result_next_button);
		waitForScreen(FlightModeFragment.class);
		waitFor(() -> AppPreferences.getDonationRecords().length() == 0 && server.getTotalSeconds(FB_EMAIL) > 0);
		long total = server.getTotalSeconds(FB_EMAIL);
		click(R.id.flightmode_control_own);
		waitFor(() -> clock().ownTimer.getTime() == total * 1000);
	}

	@Test
	public void withSessionTheEndGoesStraightToTheResult() throws Exception {
		timeoutThenLogIn();
		waitFor(() -> server.getTotalSeconds(FB_EMAIL) > 0);
		long first = server.getTotalSeconds(FB_EMAIL);
		click(R.id.result_next_button);
		waitForScreen(FlightModeFragment.class);

		// the clock's start button, then a timeout ended with a session (Weibo in Chinese)
		Locale.setDefault(Locale.CHINESE);
		clock().currentPane.findViewById(R.id.flightmode_startButton).performClick();
		click(R.id.inspirations_timeoutButtonSingle);
		waitForScreen(StartTimeoutFragment.class);
		takeTimeout();
		waitForScreen(ResultFragment.class);
		waitFor(() -> server.getTotalSeconds(FB_EMAIL) > first);
		assertFalse(((ResultFragment) screen()).facebookButton.isShown());
		click(R.id.result_weibo_button);
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("http://service.weibo.com/share/share.php?title="));
	}
}
