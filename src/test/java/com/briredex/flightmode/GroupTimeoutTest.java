/*
 * Each test creates or joins a group through the group dialog and then follows the wait screen as
 * members come and go on the server. The group code is stored as the donation token in
 * AppPreferences, and the test reads it from there to act on the server for the other device.
 * members() returns -1 unless the wait screen is current and resumed, so waiting for a member
 * count also waits for that screen. waitFor allows 20 seconds of real time, enough for two of the
 * wait screen's 10-second polls.
 */
package com.briredex.flightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.briredex.flightmode.screens.FlightModeFragment;
import com.briredex.flightmode.screens.GroupWaitFragment;
import com.briredex.flightmode.screens.StartTimeoutFragment;
import com.briredex.flightmode.screens.TimeoutGroupDialogFragment;
import com.briredex.flightmode.screens.TimeoutGroupJoinFragment;
import com.briredex.flightmode.storage.AppPreferences;

import java.net.InetSocketAddress;
import java.net.ProxySelector;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Group timeouts against the stand-in server: the app is one device, the other members are devices
 * the test adds on the server. The wait screen polls every 10 s on a timer thread, so a change made
 * on the server shows after the next poll.
 */
public class GroupTimeoutTest extends AppTest {

	/**
	 * Device id under which the test adds the second member on the server.
	 */
	private static final String OTHER = "other-device";

	@Test
	public void createWaitForMembersAndStart() {
		startApp();
		openGroupDialog();
		click(R.id.groupdialog_createGroup);
		waitFor(() -> members() == 1);
		String code = AppPreferences.getDonationToken();
		assertTrue(shownTexts().contains("Your group code: " + code));
		assertTrue(shownTexts().contains("Waiting for others to join."));
		// Start stays disabled while the creator is the only member.
		assertFalse(activity.findViewById(R.id.groupwait_startButton).isEnabled());

		// The new member shows only after the next poll, so the count is awaited.
		server.joinGroup(code, OTHER);
		waitFor(() -> members() == 2);
		assertTrue(shownTexts().contains("Everybody here? Start the time-out together."));
		click(R.id.groupwait_startButton);
		waitFor(() -> screen() instanceof StartTimeoutFragment);
		assertEquals("started", server.getGroupStatus(code));

		setAirplaneMode(true);
		waitFor(() -> screen() instanceof FlightModeFragment);
		// The flight-mode screen receives the group code as its argument.
		assertEquals(code, screen().getArguments().getString("code"));
	}

	@Test
	public void joinWaitAndFollowTheCreatorsStart() {
		String code = server.openGroup(OTHER);
		startApp();
		openGroupDialog();
		click(R.id.groupdialog_joinGroup);
		((EditText) activity.findViewById(R.id.groupjoin_code)).setText(code);
		click(R.id.groupjoin_okbutton);
		waitFor(() -> members() == 2);
		assertTrue(shownTexts().contains("You have joined the group"));
		assertTrue(shownTexts().toString().contains("Group code: " + code));
		// A device that joined gets no start button; it follows the creator's start from the next
		// poll.
		assertNull(activity.findViewById(R.id.groupwait_startButton));

		server.startGroup(code, OTHER);
		waitFor(() -> screen() instanceof StartTimeoutFragment);
		// After the creator starts, the joiner's stored donation token is the group code.
		assertEquals(code, AppPreferences.getDonationToken());
	}

	@Test
	public void wrongCodeAndNetworkFailure() {
		startApp();
		openGroupDialog();
		click(R.id.groupdialog_joinGroup);
		EditText field = activity.findViewById(R.id.groupjoin_code);
		field.setText("000000");
		// Submits through the keyboard's done action rather than the OK button.
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
		waitFor(() -> screen() instanceof TimeoutGroupJoinFragment && server.lastRequest("/groups/joingroup") != null
				&& shownTexts().contains("This code is not valid. Please check it and try again."));
		// The view is looked up again, because the screen can be rebuilt after the failed request,
		// and the typed code must survive that.
		field = activity.findViewById(R.id.groupjoin_code);
		assertEquals("000000", field.getText().toString());
		assertEquals(404, server.lastRequest("/groups/joingroup").status);

		// OK while the error shows stays on the code entry; editing clears the error.
		click(R.id.groupjoin_okbutton);
		assertTrue(screen() instanceof TimeoutGroupJoinFragment && screen().isResumed());
		field.setText("000001");
		assertFalse(activity.findViewById(R.id.groupjoin_error).isShown());

		// A network failure: every connection goes to a proxy that is not there.
		server.clearRequestLog();
		ProxySelector selector = ProxySelector.getDefault();
		ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", 9)));
		try {
			click(R.id.groupjoin_okbutton);
			waitFor(() -> activity.findViewById(R.id.main_error).isShown());
		} finally {
			// The default selector is restored in finally, so later requests connect directly
			// again.
			ProxySelector.setDefault(selector);
		}
		assertTrue(shownTexts().contains("Something went wrong. Please try again later."));
		assertTrue(screen() instanceof TimeoutGroupJoinFragment);
		assertNull(server.lastRequest("/groups/joingroup"));
	}

	@Test
	public void leaveAsksOnTheWaitAndTimeoutScreens() {
		startApp();
		openGroupDialog();
		click(R.id.groupdialog_createGroup);
		waitFor(() -> members() == 1);
		String code = AppPreferences.getDonationToken();
		click(R.id.main_backButton);
		// The neutral answer keeps the group, and the wait screen stays.
		answerLeaveDialog(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(screen() instanceof GroupWaitFragment);

		server.joinGroup(code, OTHER);
		waitFor(() -> members() == 2);
		click(R.id.groupwait_startButton);
		waitFor(() -> screen() instanceof StartTimeoutFragment);
		click(R.id.main_backButton);
		// The positive answer leaves: the server gets the leave request, closes the group, and the
		// stored code is cleared.
		answerLeaveDialog(DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> screen() instanceof TimeoutGroupDialogFragment && server.lastRequest("/groups/leavegroup") != null);
		assertEquals(200, server.lastRequest("/groups/leavegroup").status);
		assertEquals("closed", server.getGroupStatus(code));
		assertNull(AppPreferences.getDonationToken());
	}

	@Test
	public void closedOrFailingGroupSendsTheWaitingDeviceBack() {
		startApp();
		openGroupDialog();
		// error: the open request fails, or the poll does
		server.failNext("/groups/opengroup", 500);
		click(R.id.groupdialog_createGroup);
		waitFor(() -> activity.findViewById(R.id.main_error).isShown());
		assertTrue(screen() instanceof TimeoutGroupDialogFragment);
		click(R.id.main_error_back);
		// This time creating succeeds, but the first poll fails, which sends the device back to
		// the group dialog.
		server.failNext("/groups/groupsize", 500);
		click(R.id.groupdialog_createGroup);
		waitFor(() -> server.lastRequest("/groups/groupsize") != null);
		waitFor(() -> screen() instanceof TimeoutGroupDialogFragment && screen().isResumed());

		// closed: the creator leaves while this device waits
		String code = server.openGroup(OTHER);
		click(R.id.groupdialog_joinGroup);
		((EditText) activity.findViewById(R.id.groupjoin_code)).setText(code);
		click(R.id.groupjoin_okbutton);
		waitFor(() -> members() == 2);
		// When the creator leaves, the next poll finds the group closed and returns this device to
		// the dialog.
		server.leaveGroup(code, OTHER);
		waitFor(() -> screen() instanceof TimeoutGroupDialogFragment && screen().isResumed());
	}

	/** The user's way to the group dialog: the first start's overlay button, then the group option. */
	private void openGroupDialog() {
		click(R.id.inspirations_charityInfoTimeout);
		click(R.id.inspirations_timeoutButtonGroup);
		waitFor(() -> screen() instanceof TimeoutGroupDialogFragment && screen().isResumed());
	}

	private void answerLeaveDialog(int button) {
		// Robolectric keeps the dialog shown most recently; idling afterwards lets the button's
		// handler run.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		idle(100);
	}

	/** The member icons the wait screen shows. */
	private int members() {
		if (!(screen() instanceof GroupWaitFragment) || !screen().isResumed()) return -1;
		ViewGroup container = activity.findViewById(R.id.groupwait_memberContainer);
		int n = 0;
		for (int i = 0; i < container.getChildCount(); i++)
			if (container.getChildAt(i) instanceof ImageView) n++;
		return n;
	}
}
