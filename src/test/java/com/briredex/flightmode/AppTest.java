package com.briredex.flightmode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.briredex.flightmode.screens.InspirationsFragment;
import com.briredex.flightmode.storage.AppPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

/**
 * Starts the app as the start command does: the stand-in server first, then the application and
 * FlightmodeMainActivity, whose intro runs on to the inspirations start screen.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

	protected StubServer server;
	protected ActivityController<FlightmodeMainActivity> controller;
	protected FlightmodeMainActivity activity;

	@Before
	public void startServer() {
		server = StubServer.startOnce();
		server.reset();
	}

	/** Closes the app, so that its timers and requests don't reach into the next test. */
	@After
	public void stopApp() {
		if (controller != null && !controller.get().isDestroyed()) {
			controller.pause().stop().destroy();
			controller.get().getRequestQueue().stop();
		}
	}

	protected FlightmodeMainActivity startApp() {
		controller = Robolectric.buildActivity(FlightmodeMainActivity.class).setup();
		activity = controller.get();
		waitFor(() -> activity.currentFragment instanceof InspirationsFragment
				&& activity.currentFragment.getView() != null);
		return activity;
	}

	/** Runs the main looper (and with it the app's clock) until the condition holds. */
	protected void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			idle(100);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected void click(int id) {
		View view = activity.findViewById(id);
		assertTrue("no view shown for the click", view != null && view.isShown());
		view.performClick();
		idle(100);
	}

	/** Switches airplane mode as the system does: the global setting, then the broadcast. */
	protected void setAirplaneMode(boolean on) {
		Settings.Global.putInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, on ? 1 : 0);
		activity.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", on));
		idle(100);
	}

	/** Opens the drawer with the menu button and taps the row showing this string resource. */
	protected void tapDrawer(int row) {
		click(R.id.main_menubutton);
		ListView list = activity.drawerList;
		for (int i = 0; i < list.getCount(); i++)
			if ((Integer) list.getItemAtPosition(i) == row)
				list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, 0);
		idle(100);
	}

	protected Fragment screen() {
		return activity.currentFragment;
	}

	/** The texts of every shown TextView, in layout order. */
	protected List<String> shownTexts() {
		List<String> texts = new ArrayList<>();
		collectTexts(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collectTexts(View view, List<String> texts) {
		if (!view.isShown()) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
	}
}
