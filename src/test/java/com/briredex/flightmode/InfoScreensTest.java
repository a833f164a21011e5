package com.briredex.flightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briredex.flightmode.screens.AboutProjectsFragment;
import com.briredex.flightmode.screens.AccountFragmentWithMenu;
import com.briredex.flightmode.screens.AirplaneModeHelpFragment;
import com.briredex.flightmode.screens.ForgotPasswordFragment;
import com.briredex.flightmode.screens.ImprintFragment;
import com.briredex.flightmode.screens.InspirationsFragment;
import com.briredex.flightmode.screens.InviteFriendsFragment;
import com.briredex.flightmode.screens.MyInspirationsFragment;
import com.briredex.flightmode.screens.SettingsFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/**
 * The drawer and the screens it opens (imprint, general terms, about the projects, invite
 * friends, airplane-mode help), the technical-error screen, the back-button rules and a second
 * launch.
 */
public class InfoScreensTest extends AppTest {

	@Test
	public void drawerEntriesOpenTheirScreens() {
		startAtHome();
		assertTrue(activity.findViewById(R.id.main_menubutton).isShown());
		openMenu();
		click(R.id.main_menubutton);
		drawWaitFor(() -> !activity.drawerLayout.isDrawerOpen(activity.leftDrawer));

		Object[][] entries = {
				{"Settings", SettingsFragment.class}, {"My inspirations", MyInspirationsFragment.class},
				{"Flight mode", InspirationsFragment.class}, {"Legal notice", ImprintFragment.class},
				{"Invite friends", InviteFriendsFragment.class}, {"About us", AboutProjectsFragment.class},
				{"Log in", AccountFragmentWithMenu.class}, {"How it works", AirplaneModeHelpFragment.class}};
		for (Object[] entry : entries) {
			openMenu();
			tapEntry((String) entry[0]);
			assertEquals(entry[1], screen().getClass());
			if (entry[0].equals("About us")) {
				// The brand logo in the drawer leads to the start screen.
				openMenu();
				click(R.id.drawer_brandlogo);
				drawWaitFor(() -> screen() instanceof InspirationsFragment && !activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
			}
		}
		// The help screen has no menu button.
		assertFalse(activity.findViewById(R.id.main_menubutton).isShown());
	}

	@Test
	public void imprintAndItsLink() {
		startAtHome();
		openMenu();
		tapEntry("Legal notice");
		assertTrue(shownTexts().contains("Flight Mode project, Example Street 1, 10115 Berlin, Germany. Registered office: Berlin."));
		click(R.id.imprint_link);
		assertView("https://service.example/imprint", shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutShowsEveryonesTotalAndItsLinks() throws Exception {
		// 1 year, 2 days and 3 hours donated by someone else.
		donate((365 + 2) * 86400L + 3 * 3600L);
		startAtHome();
		openMenu();
		// Holding the server's lock keeps the total loading: meanwhile the titles are disabled.
		synchronized (server) {
			tapEntry("About us");
			idle(200);
			assertFalse(activity.findViewById(R.id.about_title1).isEnabled());
		}
		waitFor(() -> shownTexts().contains("1 years, 2 days, 3 hours"));
		assertTrue(activity.findViewById(R.id.about_title1).isEnabled());

		click(R.id.about_donateButton);
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("givingwidget"));
		click(R.id.helpalliance_link);
		assertView("https://www.charity.example/?lang=en", shadowOf(activity).getNextStartedActivity());
		click(R.id.about_moreLink);
		assertView("https://service.example/projects", shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutShowsThePlaceholderOnlyInAirplaneMode() {
		startAtHome();
		setAirplaneMode(true);
		server.failNext("/api/barometer.json", 503);
		openMenu();
		tapEntry("About us");
		waitFor(() -> shownTexts().contains("Your time is being collected right now. Enjoy your time-out!"));

		// Without airplane mode a failure shows a zero total.
		setAirplaneMode(false);
		server.failNext("/api/barometer.json", 503);
		openMenu();
		tapEntry("About us");
		waitFor(() -> shownTexts().contains("0 years, 0 days, 0 hours"));
	}

	@Test
	public void inviteByMailAndFacebook() {
		startAtHome();
		openMenu();
		tapEntry("Invite friends");
		click(R.id.invitefriends_email_button);
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:?subject=Join me in Flight Mode&body=I take time-outs with Flight Mode. Join me: https://service.example/",
				mail.getDataString());

		TextView facebook = activity.findViewById(R.id.invitefriends_fb_button);
		click(R.id.invitefriends_fb_button);
		// The done mark: the green tick on the right of the button.
		assertEquals(0xFF43A047, ((GradientDrawable) facebook.getCompoundDrawables()[2]).getColor().getDefaultColor());
	}

	@Test
	public void chineseLocalesInviteByWeibo() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		try {
			startAtHome();
			openMenu();
			tapEntry("Invite friends");
			assertFalse(activity.findViewById(R.id.invitefriends_fb_button).isShown());
			TextView weibo = activity.findViewById(R.id.invitefriends_weibo_button);
			assertEquals("Share on Sina Weibo", weibo.getText().toString());
			click(R.id.invitefriends_weibo_button);
			assertView("http://service.weibo.com/share/share.php?title=I+just+took+a+time-out+with+Flight+Mode.+Join+me%21",
					shadowOf(activity).getNextStartedActivity());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void airplaneModeHelpOpensSettingsAndCloses() {
		startAtHome();
		openMenu();
		tapEntry("How it works");
		// Nothing here handles the airplane-mode settings, so the general settings open.
		click(R.id.help_activate_settingsButton);
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		ResolveInfo settingsApp = new ResolveInfo();
		settingsApp.activityInfo = new ActivityInfo();
		settingsApp.activityInfo.packageName = "com.android.settings";
		settingsApp.activityInfo.name = "AirplaneModeSettings";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS), settingsApp);
		click(R.id.help_activate_settingsButton);
		assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		click(R.id.help_activate_closeButton);
		waitFor(() -> screen() instanceof InspirationsFragment);
	}

	@Test
	public void technicalErrorScreenAndItsButtons() {
		startAtHome();
		openMenu();
		tapEntry("Log in");
		click(R.id.login_forgot_password_link);
		waitFor(() -> screen() instanceof ForgotPasswordFragment);
		Fragment forgotPassword = screen();
		((EditText) activity.findViewById(R.id.forgotpw_email)).setText("someone@example.com");

		// A server failure gets the general copy; back restores the screen.
		server.failNext("/users/lostpassword", 500);
		click(R.id.forgotpw_button_send);
		waitFor(() -> activity.findViewById(R.id.main_error).isShown());
		assertTrue(shownTexts().contains("Something went wrong. Please try again later."));
		assertFalse(activity.findViewById(R.id.drawer_layout).isShown());
		click(R.id.main_error_back);
		assertFalse(activity.findViewById(R.id.main_error).isShown());
		assertTrue(activity.findViewById(R.id.forgotpw_button_send).isShown());
		assertTrue(activity.findViewById(R.id.main_backButton).isShown());
		assertEquals(forgotPassword, screen());

		// No connection to the server gets its own copy; the bottom button restores the screen.
		server.stop();
		try {
			click(R.id.forgotpw_button_send);
			waitFor(() -> activity.findViewById(R.id.main_error).isShown());
			assertTrue(shownTexts().contains("No connection to the server. Please check your internet connection and try again."));
		} finally {
			server = StubServer.startOnce();
		}
		click(R.id.error_bottom_button);
		assertFalse(activity.findViewById(R.id.main_error).isShown());
		assertTrue(activity.findViewById(R.id.forgotpw_button_send).isShown());
		assertEquals(forgotPassword, screen());
	}

	@Test
	public void backClosesOverlaysThenFollowsTheScreen() {
		startApp();
		// The first start shows the charity overlay; back closes it and stays.
		assertTrue(activity.findViewById(R.id.main_darkLayer).isShown());
		activity.onBackPressed();
		idle(100);
		assertFalse(activity.findViewById(R.id.main_darkLayer).isShown());
		assertTrue(screen() instanceof InspirationsFragment);

		// On the start screen back goes to the home screen and keeps the app.
		activity.onBackPressed();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertFalse(activity.isFinishing());

		// From a drawer screen back leads to the start screen.
		openMenu();
		tapEntry("About us");
		activity.onBackPressed();
		waitFor(() -> screen() instanceof InspirationsFragment && screen().getView() != null);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aSecondLaunchWhileTheAppRunsClosesItself() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		controller = Robolectric.buildActivity(FlightmodeMainActivity.class, launch);
		shadowOf(controller.get()).setIsTaskRoot(false);
		controller.create();
		// The framework's own check that onCreate reached super.onCreate.
		assertTrue(ReflectionHelpers.<Boolean>getField(controller.get(), "mCalled"));
		assertTrue(controller.get().isFinishing());
		controller.destroy();
	}

	/** Starts the app and closes the first-start overlay with a tap on it. */
	private void startAtHome() {
		startApp();
		click(R.id.main_darkLayer);
	}

	private void openMenu() {
		click(R.id.main_menubutton);
		drawWaitFor(() -> activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
	}

	/** Taps the drawer row with this label and waits for the drawer to close on the new screen. */
	private void tapEntry(String label) {
		ListView list = activity.drawerList;
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			TextView text = row.findViewById(R.id.menu_item_label);
			if (text != null && label.equals(text.getText().toString())) {
				Fragment before = screen();
				int position = list.getFirstVisiblePosition() + i;
				list.performItemClick(row, position, list.getItemIdAtPosition(position));
				drawWaitFor(() -> !activity.drawerLayout.isDrawerOpen(activity.leftDrawer)
						&& (screen() == before || screen().getView() != null));
				return;
			}
		}
		throw new AssertionError("no drawer entry " + label + " in " + entryLabels());
	}

	private List<String> entryLabels() {
		List<String> labels = new java.util.ArrayList<>();
		for (int i = 0; i < activity.drawerList.getChildCount(); i++) {
			TextView text = activity.drawerList.getChildAt(i).findViewById(R.id.menu_item_label);
			if (text != null) labels.add(text.getText().toString());
		}
		return labels;
	}

	/**
	 * Like waitFor, but also draws the window each step: the drawer moves in its draw pass, which
	 * the host only runs when something draws the screen.
	 */
	private void drawWaitFor(BooleanSupplier condition) {
		View root = activity.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		waitFor(() -> {
			root.draw(canvas);
			return condition.getAsBoolean();
		});
	}

	/** Checks that the intent opens the url in a browser. */
	private static void assertView(String url, Intent intent) {
		assertNotNull(intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	/** Another device's anonymous donation of that many seconds, sent to the stand-in server. */
	private static void donate(long seconds) throws Exception {
		DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
		LocalDateTime start = LocalDateTime.of(2020, 1, 1, 0, 0);
		String body = "{\"glat\": 0, \"glong\": 0, \"device_id\": \"other-device\", \"start\": \"" + start.format(format)
				+ "\", \"end\": \"" + start.plusSeconds(seconds).format(format) + "\"}";
		HttpURLConnection connection = (HttpURLConnection) new URL("https://service.example/api/upload/anonymous").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/json");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, connection.getResponseCode());
		connection.disconnect();
	}
}
