/*
 * Drives the app's push code under Robolectric, which only records service starts, so each test
 * builds and starts the services itself. It starts them either with the intent the app queued,
 * which runStartedService takes from the application's shadow after checking its class, or with an
 * intent shaped like the one GCM delivers. A local-broadcast receiver registered before each test
 * counts "registrationComplete" broadcasts in completed. Tests wait on that count together with
 * the server's recorded registrations and the sentTokenToServer preference. The server, startApp,
 * click, waitFor and idle are inherited from AppTest.
 */
package com.briredex.flightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.briredex.flightmode.gcm.MyGcmListenerService;
import com.briredex.flightmode.gcm.MyInstanceIDListenerService;
import com.briredex.flightmode.gcm.RegistrationIntentService;
import com.briredex.flightmode.storage.AppPreferences;
import com.google.android.gms.gcm.GcmPubSub;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Push: registration on start, token refresh and push messages, with the services started as the
 * system starts them (the intent the app started, or the one GCM sends).
 */
public class PushTest extends AppTest {

	/**
	 * Application context, fetched again before each test.
	 */
	private Context app;
	/**
	 * Count of "registrationComplete" local broadcasts in this test; JUnit 4 makes a new instance
	 * per test, so it starts at 0.
	 */
	private int completed;

	@Before
	public void listen() {
		app = RuntimeEnvironment.getApplication();
		// a fresh process: the services may start before any screen has run
		AppPreferences.init(null);
		// The subscribed topics are kept in a static list, so clearing it stops a subscription
		// from an earlier test from satisfying the topic check.
		GcmPubSub.subscribedTopics.clear();
		// The receiver is registered on the application-wide LocalBroadcastManager, so it hears
		// services that run with no activity.
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override public void onReceive(Context context, Intent intent) {
				completed++;
			}
		}, new IntentFilter("registrationComplete"));
	}

	@Test
	public void registersForPushOnStart() {
		startApp();
		// startApp only queues RegistrationIntentService on the application; this takes that
		// intent and runs the service as the system would.
		runStartedService(RegistrationIntentService.class);
		// Waits for both the completion broadcast and a registration recorded by the server.
		waitFor(() -> completed == 1 && !server.getPushRegistrations().isEmpty());
		String token = AppPreferences.getPushToken();
		// The server keys registrations by token, so this lookup also proves the token stored
		// locally is the one that was sent.
		Map<String, Object> sent = server.getPushRegistrations().get(token);
		assertEquals(true, sent.get("allow_push"));
		assertEquals("Android", sent.get("device"));
		assertTrue(GcmPubSub.subscribedTopics.contains("/topics/global"));
		assertTrue(tokenSent());
	}

	@Test
	public void tokenRefreshRegistersAgain() {
		// The action is the one GCM uses for a token refresh; the listener service must queue
		// RegistrationIntentService, which the next line checks and runs.
		startService(MyInstanceIDListenerService.class, new Intent("com.google.android.gms.iid.InstanceID"));
		runStartedService(RegistrationIntentService.class);
		// The current stored token must be among the server's registrations, so a registration
		// with the refreshed token happened.
		waitFor(() -> completed == 1 && server.getPushRegistrations().containsKey(AppPreferences.getPushToken()));
	}

	@Test
	public void pushMessageNotifiesOnlyWhilePushIsAllowed() {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// No startApp first: the push reaches a process in which no screen has run.
		receivePush("Time for a break");
		List<Notification> shown = shadowOf(manager).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("Time for a break", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The notification's content intent must open the main activity.
		Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
		assertEquals(FlightmodeMainActivity.class.getName(), opens.getComponent().getClassName());

		// push switched off in the settings
		manager.cancelAll();
		startApp();
		click(R.id.main_menubutton);
		// The settings entry is clicked by its position in the drawer, found through
		// drawerItemIds.
		activity.drawerList.performItemClick(null, activity.drawerItemIds.indexOf(R.string.menuemenu1), 0);
		idle(1000);
		click(R.id.settings_push);
		// Turning the switch off sends a new register request; waiting for it lets the change take
		// effect before the next push.
		waitFor(() -> server.lastRequest("/notification/register") != null);
		receivePush("Another break");
		assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
	}

	@Test
	public void registrationRecordsRefusalAndNeedsPlayServices() {
		// the server refuses the token
		server.failNext("/notification/register", 500);
		// Started by an explicit intent, with no activity involved.
		startService(RegistrationIntentService.class, new Intent(app, RegistrationIntentService.class));
		// Even on a refusal the completion broadcast is sent and the request is recorded, but
		// sentTokenToServer stays false.
		waitFor(() -> completed == 1 && server.lastRequest("/notification/register") != null && !tokenSent());

		// Play Services missing but installable: the dialog offers it, no registration
		System.setProperty("playservices.stub.status", "2");
		// The finally block clears the system property, so later tests in the same JVM see the
		// default status again.
		try {
			controller = Robolectric.buildActivity(FlightmodeMainActivity.class).setup();
			FlightmodeMainActivity started = controller.get();
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertNull(shadowOf(started).getNextStartedService());
			// not installable: the app closes
			System.setProperty("playservices.stub.status", "9");
			// The first activity is paused before a second one is built in the same test.
			controller.pause();
			controller = Robolectric.buildActivity(FlightmodeMainActivity.class).setup();
			started = controller.get();
			// isFinishing is true only if the activity called finish during setup.
			assertTrue(started.isFinishing());
			assertNull(shadowOf(started).getNextStartedService());
		} finally {
			System.clearProperty("playservices.stub.status");
		}
	}

	/**
	 * False when the flag was never written.
	 */
	private boolean tokenSent() {
		return PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", false);
	}

	/** GCM hands a message to the app's listener service. */
	private void receivePush(String message) {
		// Action, "from" topic and "message" extra match what the listener service reads; idle
		// then lets it post the notification.
		Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
		intent.putExtra("from", "/topics/global");
		intent.putExtra("message", message);
		startService(MyGcmListenerService.class, intent);
		idle(100);
	}

	/** The system starts the service the app asked for. */
	private void runStartedService(Class<? extends Service> type) {
		// getNextStartedService removes the intent from the queue, so a later call sees the next
		// one; if nothing was queued, getComponent fails with a NullPointerException.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		startService(type, intent);
	}

	private static void startService(Class<? extends Service> type, Intent intent) {
		// create() and then onStartCommand with flags 0 and startId 1, the order in which the
		// system starts a service.
		Robolectric.buildService(type, intent).create().startCommand(0, 1);
	}
}
