/*
 * Drives the app through its account flows with AppTest's helpers: each test starts the app,
 * usually seeds a user on the test server, types into fields and clicks by view id, then checks
 * the current screen, the session and cookies in AppPreferences, and the requests the server
 * logged. Local form checks show right after a click, because click idles the looper for 100 ms,
 * while anything that needs a server answer is awaited with waitFor. The same settings row in the
 * drawer serves as log in or log out, depending on whether a session exists.
 */
package com.briredex.flightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.briredex.flightmode.gcm.RegistrationIntentService;
import com.briredex.flightmode.screens.AccountFragmentBasic;
import com.briredex.flightmode.screens.AccountFragmentWithBackButton;
import com.briredex.flightmode.screens.AccountFragmentWithMenu;
import com.briredex.flightmode.screens.ForgotPasswordConfirmFragment;
import com.briredex.flightmode.screens.FlightModeFragment;
import com.briredex.flightmode.screens.ForgotPasswordFragment;
import com.briredex.flightmode.screens.GeneralTermsFragment;
import com.briredex.flightmode.screens.InspirationsFragment;
import com.briredex.flightmode.screens.LoginFragment;
import com.briredex.flightmode.screens.NewPasswordFragment;
import com.briredex.flightmode.screens.PostRegisterThanksFragment;
import com.briredex.flightmode.screens.RegisterFragment;
import com.briredex.flightmode.screens.ResultFragment;
import com.briredex.flightmode.screens.SettingsFragment;
import com.briredex.flightmode.screens.StartTimeoutFragment;
import com.briredex.flightmode.storage.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Accounts: email and Facebook login, registration, password recovery, logout and settings. */
public class AccountTest extends AppTest {

	/**
	 * The password has 7 characters, so it passes the 6-character minimum that the register and
	 * new-password screens enforce.
	 */
	private static final String EMAIL = "anna@example.com";
	private static final String PASSWORD = "secret1";

	/** Starts the app and closes the first-run overlay as a user does. */
	private void open() {
		startApp();
		// click asserts the view is shown, so this fails at once if the first-run overlay did not
		// appear.
		click(R.id.main_darkLayer);
	}

	/**
	 * setText goes straight to the field without focus or key events, but text watchers still
	 * fire, which the error-clearing checks rely on.
	 */
	private void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Reads only the rows currently laid out as children of the list, so a row scrolled out of
	 * view would be missing.
	 */
	private List<String> drawerRows() {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < activity.drawerList.getChildCount(); i++)
			rows.add(((TextView) activity.drawerList.getChildAt(i).findViewById(R.id.menu_item_label)).getText().toString());
		return rows;
	}

	/**
	 * Fills both fields before the click, because the login button validates them together.
	 */
	private void login(String email, String password) {
		type(R.id.login_email, email);
		type(R.id.login_password, password);
		click(R.id.login_button_login);
	}

	private void saveNewPassword(String password, String repeat) {
		type(R.id.newpassword_newpassword, password);
		type(R.id.newpassword_repeatnewpassword, repeat);
		click(R.id.newpassword_savepassword_button);
	}

	/**
	 * getSpans gives no guaranteed order, so the spans are sorted by their start offset; index 0
	 * is then the first link in the text, index 1 the second.
	 */
	private void tapSpan(int id, int index) {
		TextView view = activity.findViewById(id);
		Spanned text = (Spanned) view.getText();
		ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
		// Start offsets lie between zero and the text length, so subtracting them cannot overflow.
		Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
		spans[index].onClick(view);
		// The span's onClick bypasses click(), so the looper is run here instead, a little longer
		// to let a screen change settle.
		idle(500);
	}

	@Test
	public void drawerLoginAndLogout() {
		open();
		server.addUser(EMAIL, PASSWORD);
		tapDrawer(R.string.einstellungenbutton2);
		assertTrue(screen() instanceof AccountFragmentWithMenu);

		// An invalid address is caught locally: the button shows the error text and no login
		// request reaches the server.
		login("not an email", "");
		assertEquals("Please check your entries", text(R.id.login_button_login));
		assertNull(server.lastRequest("/users/login"));

		login(EMAIL, "wrong");
		// The 401 answer arrives asynchronously, so the error line is awaited before the status is
		// checked.
		waitFor(() -> activity.findViewById(R.id.login_errortext).isShown());
		assertEquals(401, server.lastRequest("/users/login").status);
		// Editing the password hides the error line again, through the field's text watcher.
		type(R.id.login_password, "x");
		assertFalse(activity.findViewById(R.id.login_errortext).isShown());

		// A reply without the recovery field is an error, not a login.
		server.failNext("/users/login", 200);
		login(EMAIL, PASSWORD);
		waitFor(() -> activity.findViewById(R.id.main_error).isShown());
		// The failed login must not go on to fetch favourites.
		assertNull(server.lastRequest("/inspirations/getfavorites"));
		click(R.id.main_error_back);

		login(EMAIL, PASSWORD);
		waitFor(() -> screen() instanceof InspirationsFragment);
		assertTrue(AppPreferences.hasValidSession());
		// The drawer is rebuilt after the login completes, so its label is awaited rather than
		// read at once.
		waitFor(() -> drawerRows().contains("Log out"));

		// With a session, the same row now logs out instead of opening the login screen.
		tapDrawer(R.string.einstellungenbutton2);
		waitFor(() -> server.lastRequest("/users/logout") != null);
		assertTrue(server.lastRequest("/users/logout").answer.contains("logged out"));
		assertFalse(AppPreferences.hasValidSession());
		// Cookies are cleared after the logout answer, so this is awaited separately from the
		// session flag.
		waitFor(() -> AppPreferences.getCookies().isEmpty());
		waitFor(() -> drawerRows().contains("Log in"));
	}

	@Test
	public void settingsLoginLogoutAndPush() {
		open();
		// Robolectric records the service the activity started but does not run it; the test
		// builds the service from that intent and delivers it with no flags and start id 1.
		Intent registration = shadowOf(activity.getApplication()).getNextStartedService();
		Robolectric.buildService(RegistrationIntentService.class, registration).create().startCommand(0, 1);
		waitFor(() -> !server.getPushRegistrations().isEmpty());
		// The token is read only once the server holds a registration, so it is the key later used
		// to look up allow_push.
		String token = AppPreferences.getPushToken();
		server.addUser(EMAIL, PASSWORD);
		tapDrawer(R.string.menuemenu1);
		assertTrue(screen() instanceof SettingsFragment);
		assertTrue(shownTexts().contains("You are not logged in."));

		click(R.id.settings_login);
		// Opened from settings, the login screen is the variant with a back button, and a
		// successful login returns to settings.
		assertTrue(screen() instanceof AccountFragmentWithBackButton);
		assertTrue(activity.findViewById(R.id.main_backButton).isShown());
		login(EMAIL, PASSWORD);
		waitFor(() -> screen() instanceof SettingsFragment && screen().isResumed());
		assertTrue(shownTexts().containsAll(Arrays.asList("Logged in as " + EMAIL, "Log out")));

		click(R.id.settings_push);
		// Switching push off updates this device's registration on the server, keyed by its token,
		// and the local preference.
		waitFor(() -> Boolean.FALSE.equals(server.getPushRegistrations().get(token).get("allow_push")));
		assertFalse(AppPreferences.isPushEnabled());

		// When logged in, the same settings button logs out.
		click(R.id.settings_login);
		waitFor(() -> server.lastRequest("/users/logout") != null);
		assertFalse(AppPreferences.hasValidSession());
		waitFor(() -> AppPreferences.getCookies().isEmpty());
		assertTrue(shownTexts().containsAll(Arrays.asList("You are not logged in.", "Log in")));
	}

	@Test
	public void forgotPasswordThenNewPassword() {
		open();
		server.addUser(EMAIL, PASSWORD);
		tapDrawer(R.string.einstellungenbutton2);
		click(R.id.login_forgot_password_link);
		assertTrue(screen() instanceof ForgotPasswordFragment);
		type(R.id.forgotpw_email, EMAIL);
		click(R.id.forgotpw_button_send);
		waitFor(() -> screen() instanceof ForgotPasswordConfirmFragment);
		click(R.id.forgotpw_confirm_next);
		assertTrue(screen() instanceof AccountFragmentWithBackButton);

		// The server issues a temporary password; logging in with it opens the new-password screen
		// without a session.
		String temporary = server.getTemporaryPassword(EMAIL);
		login(EMAIL, temporary);
		waitFor(() -> screen() instanceof NewPasswordFragment);
		assertFalse(AppPreferences.hasValidSession());
		// The system recreates the activity with its screens, as after a process restart; the app
		// starts over, and a new login leads back here.
		controller.recreate();
		activity = controller.get();
		waitFor(() -> screen() instanceof InspirationsFragment && screen().getView() != null);
		tapDrawer(R.string.einstellungenbutton2);
		login(EMAIL, temporary);
		waitFor(() -> screen() instanceof NewPasswordFragment);
		// "abc" has 3 characters, below the minimum of 6; this and the next two checks all fail
		// locally, which the null request below confirms.
		saveNewPassword("abc", "abc");
		assertEquals("The password must have at least 6 characters.", text(R.id.newpassword_error));
		saveNewPassword("abcdefg", "abcdefh");
		assertEquals("The passwords do not match.", text(R.id.newpassword_error));
		saveNewPassword(temporary, temporary);
		assertEquals("The new password must differ from your temporary password.", text(R.id.newpassword_error));
		assertNull(server.lastRequest("/users/resetpassword"));

		// the server refuses: the session-expired login, whose temporary login leads back here
		server.failNext("/users/resetpassword", 400);
		saveNewPassword("brandnew", "brandnew");
		// A refused reset leads to the login screen with the session-expired message.
		waitFor(() -> screen() instanceof LoginFragment && screen().isResumed());
		assertTrue(shownTexts().contains("Your session has expired"));
		login(EMAIL, temporary);
		waitFor(() -> screen() instanceof NewPasswordFragment && screen().isResumed());

		saveNewPassword("brandnew", "brandnew");
		waitFor(() -> screen() instanceof InspirationsFragment);
		assertTrue(AppPreferences.hasValidSession());
		// The server now stores the new password, and the session is valid.
		assertEquals("brandnew", server.getPassword(EMAIL));
	}

	/**
	 * A single timeout: switching airplane mode on opens the flight-mode screen, and switching it
	 * off without a session leads to the basic login screen; after login come the result screen
	 * and the upload.
	 */
	@Test
	public void loginAfterTimeout() {
		open();
		server.addUser(EMAIL, PASSWORD);
		click(R.id.inspirations_timeoutButton);
		click(R.id.inspirations_timeoutButtonSingle);
		assertTrue(screen() instanceof StartTimeoutFragment);
		setAirplaneMode(true);
		waitFor(() -> screen() instanceof FlightModeFragment && screen().isResumed());
		setAirplaneMode(false);
		waitFor(() -> screen() instanceof AccountFragmentBasic && screen().isResumed());

		login(EMAIL, PASSWORD);
		waitFor(() -> screen() instanceof ResultFragment);
		assertTrue(AppPreferences.hasValidSession());
		waitFor(() -> server.lastRequest("/api/upload") != null);
	}

	@Test
	public void registerRulesAndLinks() {
		open();
		tapDrawer(R.string.einstellungenbutton2);
		click(R.id.login_registerLink);
		assertTrue(screen() instanceof RegisterFragment);
		// Each row is email, password, repeat and the expected message. The last row passes every
		// field rule, but the terms box is never ticked in this test, and it still gets the
		// general message.
		String[][] entries = {{"anna", "secret1", "secret1", "Please check your entries"},
				{EMAIL, "abc", "abc", "The password must have at least 6 characters."},
				{EMAIL, "secret1", "secret2", "The passwords do not match."},
				{EMAIL, "secret1", "secret1", "Please check your entries"}};
		for (String[] entry : entries) {
			type(R.id.register_email, entry[0]);
			type(R.id.register_password, entry[1]);
			type(R.id.register_repeat_password, entry[2]);
			click(R.id.register_registerButton);
			assertTrue(shownTexts().contains(entry[3]));
		}
		// None of the four attempts may reach the server.
		assertNull(server.lastRequest("/users/register"));

		// Span 1 opens the privacy page outside the app; span 0 opens the terms screen inside it.
		tapSpan(R.id.register_terms_checkbox_text, 1);
		assertEquals("https://service.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
		tapSpan(R.id.register_terms_checkbox_text, 0);
		assertTrue(screen() instanceof GeneralTermsFragment);
	}

	@Test
	public void registerByEmail() {
		open();
		click(R.id.inspirations_favouriteButton);
		// Favouriting shows the overlay again, and click asserts it is visible before closing it.
		click(R.id.main_darkLayer);
		// With one favourite stored, removing the commas leaves its id, which the server must hold
		// for the account after registering.
		String fave = AppPreferences.getFavoriteIds().replace(",", "");
		tapDrawer(R.string.einstellungenbutton2);
		click(R.id.login_registerLink);
		type(R.id.register_email, EMAIL);
		type(R.id.register_password, PASSWORD);
		type(R.id.register_repeat_password, PASSWORD);
		click(R.id.register_terms_checkbox);
		click(R.id.register_registerButton);
		waitFor(() -> screen() instanceof PostRegisterThanksFragment);
		assertTrue(AppPreferences.hasValidSession());
		assertEquals(Arrays.asList(fave), server.getFavorites(EMAIL));
	}

	@Test
	public void facebookLoginAndRegistration() {
		open();
		tapDrawer(R.string.einstellungenbutton2);
		// An empty e-mail property makes the Facebook login fail before any request; the finally
		// block clears it, so later clicks behave normally.
		System.setProperty("facebook.stub.email", "");
		try {
			click(R.id.fblogin);
		} finally {
			System.clearProperty("facebook.stub.email");
		}
		assertTrue(shownTexts().contains("Facebook connection failed"));
		assertNull(server.lastRequest("/users/facebook/login"));
		click(R.id.main_error_back);

		click(R.id.fblogin);
		// Without the property, the unknown Facebook user gets 402 from the server and is sent to
		// the register screen in its Facebook form.
		waitFor(() -> screen() instanceof RegisterFragment && screen().isResumed());
		assertEquals(402, server.lastRequest("/users/facebook/login").status);
		assertTrue(shownTexts().contains("Sign up with Facebook"));
		click(R.id.register_terms_checkbox);
		click(R.id.register_registerButton);
		waitFor(() -> screen() instanceof PostRegisterThanksFragment);
		assertTrue(AppPreferences.hasValidSession());

		click(R.id.postregisterthx_next_button);
		// The first tap logs out and the second opens the login screen, where the now registered
		// Facebook user logs in with status 200.
		tapDrawer(R.string.einstellungenbutton2); // log out
		tapDrawer(R.string.einstellungenbutton2); // log in as the now known user
		click(R.id.fblogin);
		waitFor(() -> screen() instanceof InspirationsFragment);
		assertEquals(200, server.lastRequest("/users/facebook/login").status);
		assertTrue(AppPreferences.hasValidSession());
	}
}
