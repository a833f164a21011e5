/*
 * Drives the inspirations screens with clicks, fake drags and touch events. After each step it
 * checks the star's drawable resource id, the texts on the page, the favourite ids stored in
 * AppPreferences and the requests the server recorded. openStartScreen starts the app and closes
 * the overlay, starPages stars consecutive pages, and logIn goes through the settings screen. The
 * row helpers read the ListView of the MyInspirationsFragment on screen, so they work only while
 * that screen is shown. Stored favourite ids are compared as the comma-joined string
 * AppPreferences returns, which is "" when there are none.
 */
package com.briredex.flightmode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briredex.flightmode.AppTest;
import com.briredex.flightmode.InspirationItem;
import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Issue 4: the start screen's pager, the star, the favourites list, the details screen and the
 * favourites' sync with the stand-in server, driven as a user would.
 */
public class InspirationsFavouritesTest extends AppTest {

	/**
	 * Used both to create the server account and as the typed login.
	 */
	private static final String EMAIL = "ann@example.org";
	/**
	 * star() compares drawables through the resource id they were created from, so LIT and WHITE
	 * are resource ids rather than drawables.
	 */
	private static final int LIT = R.drawable.star_ffb300_4x;
	private static final int WHITE = R.drawable.star_ffffff_4x;

	@Test
	public void startScreenAdvancesByItselfAndPausesOnTouch() {
		InspirationsFragment start = openStartScreen();
		int page = start.pager.getCurrentItem();
		InspirationItem first = start.adapter.getItemAt(page);
		click(R.id.inspirations_favouriteButton);
		click(R.id.main_darkLayer);
		// The star stays lit after the hint overlay is closed.
		assertPage(first, LIT, R.id.inspirations_title, R.id.inspirations_description, R.id.inspirations_favouriteButton);

		// With no input the pager moves on by one page; waitFor polls until it does.
		waitFor(() -> start.pager.getCurrentItem() == page + 1);
		assertPage(start.adapter.getItemAt(page + 1), WHITE, R.id.inspirations_title, R.id.inspirations_description,
				R.id.inspirations_favouriteButton);

		// ACTION_DOWN must clear the autoplay timer while the finger is down.
		touch(start.pager, MotionEvent.ACTION_DOWN);
		assertNull(start.autoplayTimer);
		touch(start.pager, MotionEvent.ACTION_UP);
		int touched = start.pager.getCurrentItem();
		// After ACTION_UP, autoplay resumes from whichever page the touch left current.
		waitFor(() -> start.pager.getCurrentItem() == touched + 1);
	}

	@Test
	public void starStoresTheFavouriteAndSendsTheListWithASession() {
		server.addUser(EMAIL, "secret1");
		InspirationsFragment start = openStartScreen();
		InspirationItem item = start.adapter.getItemAt(start.pager.getCurrentItem());
		click(R.id.inspirations_favouriteButton);
		// the first favourite ever shows the hint; without a session nothing is sent
		assertTrue(activity.findViewById(R.id.inspirations_favouritesInfo).isShown());
		// Exactly one favourite, so the stored string is just that id with no comma.
		assertEquals(item.getId(), AppPreferences.getFavoriteIds());
		assertEquals(LIT, star(R.id.inspirations_favouriteButton));
		assertNull(server.lastRequest("/inspirations/setfavorites"));
		click(R.id.main_darkLayer);

		logIn();
		// the account has none on the server, and its list replaces the local one
		waitFor(() -> AppPreferences.getFavoriteIds().isEmpty());
		// The drawer's third entry shows the start screen again; the cast relies on that.
		tapDrawer(R.string.menuemenu3);
		start = (InspirationsFragment) screen();
		item = start.adapter.getItemAt(start.pager.getCurrentItem());
		click(R.id.inspirations_favouriteButton);
		// The hint appears only for the first favourite ever.
		assertFalse(activity.findViewById(R.id.inspirations_favouritesInfo).isShown());
		waitFor(() -> server.lastRequest("/inspirations/setfavorites") != null);
		// With a session, each star change uploads the whole list.
		assertEquals(Arrays.asList(item.getId()), server.getFavorites(EMAIL));

		// a failed upload keeps the local choice and shows nothing
		server.failNext("/inspirations/setfavorites", 500);
		// This click unstars the item while the upload fails.
		click(R.id.inspirations_favouriteButton);
		waitFor(() -> server.lastRequest("/inspirations/setfavorites").status == 500);
		// Gives any error handling time to run before checking that the local change stands and
		// the start screen is still shown.
		idle(500);
		assertEquals("", AppPreferences.getFavoriteIds());
		assertEquals(WHITE, star(R.id.inspirations_favouriteButton));
		assertTrue(screen() instanceof InspirationsFragment);
	}

	@Test
	public void favouritesListRemovesAnUnstarredRowAfterTheDelayAndOpensDetails() {
		openStartScreen();
		List<InspirationItem> faves = starPages(3);
		tapDrawer(R.string.menuemenu2);
		assertEquals(texts(faves), rowTexts());
		// Waits until the third row's image is set, so the rows are fully bound before they are
		// tapped.
		waitFor(() -> ((ImageView) list().getChildAt(2).findViewById(R.id.item_fave_image)).getDrawable() != null);

		// the first is tapped off and on again, the second off, the third off and then its row
		rowStar(0).performClick();
		rowStar(0).performClick();
		rowStar(1).performClick();
		rowStar(2).performClick();
		idle(100);
		// An unstarred row stays in the list, showing a grey star, until the removal delay passes.
		assertEquals(R.drawable.star_d2d2d2_4x, shadowOf(rowStar(1).getDrawable()).getCreatedFromResId());
		list().performItemClick(list().getChildAt(2), 2, 0);
		// The rows shrink to two only after the delay; waitFor polls for it.
		waitFor(() -> list().getChildCount() == 2);
		idle(500);
		// Only the second row, unstarred and then left alone, is gone. The first, starred again,
		// and the third, whose row was tapped after unstarring, stay both on screen and in the
		// stored ids.
		assertEquals(texts(faves.get(0), faves.get(2)), rowTexts());
		assertEquals(faves.get(0).getId() + "," + faves.get(2).getId(), AppPreferences.getFavoriteIds());

		// After the removal, row 1 holds the third starred item, and its details open.
		list().performItemClick(list().getChildAt(1), 1, 0);
		idle(100);
		assertTrue(screen() instanceof InspirationDetailsFragment);
		assertEquals(faves.get(2).getLocalizedText(), text(R.id.inspirationdetails_title));
	}

	@Test
	public void emptyFavouritesListShowsTheEmptyText() {
		openStartScreen();
		tapDrawer(R.string.menuemenu2);
		// With no favourites the list is empty and the empty text is shown instead.
		assertEquals(0, list().getCount());
		assertTrue(shownTexts().contains("No favourites yet."));
	}

	@Test
	public void detailsPageThroughTheFavouritesAndItsButtonOpensTheTimeoutChoice() {
		openStartScreen();
		List<InspirationItem> faves = starPages(2);
		tapDrawer(R.string.menuemenu2);
		list().performItemClick(list().getChildAt(0), 0, 0);
		idle(100);
		InspirationDetailsFragment details = (InspirationDetailsFragment) screen();
		assertPage(faves.get(0), LIT, R.id.inspirationdetails_title, R.id.inspirationdetails_copy,
				R.id.inspirationdetails_faveButton);
		// The details pager follows the favourites' order, so one swipe reaches the second one.
		swipe(details.pager);
		assertPage(faves.get(1), LIT, R.id.inspirationdetails_title, R.id.inspirationdetails_copy,
				R.id.inspirationdetails_faveButton);

		click(R.id.inspirationdetails_faveButton);
		assertPage(faves.get(1), WHITE, R.id.inspirationdetails_title, R.id.inspirationdetails_copy,
				R.id.inspirationdetails_faveButton);
		// Unstarring in the details screen removes only the second item, leaving the first id.
		assertEquals(faves.get(0).getId(), AppPreferences.getFavoriteIds());

		click(R.id.inspirationdetails_button);
		// The details button opens the same three-button timeout overlay as the start screen.
		assertTrue(activity.findViewById(R.id.inspirations_timeoutButtonSingle).isShown());
		assertTrue(activity.findViewById(R.id.inspirations_timeoutButtonGroup).isShown());
		assertTrue(activity.findViewById(R.id.inspirations_timeoutButtonCancel).isShown());
	}

	@Test
	public void loginAndEachStartBringTheServerFavourites() throws InterruptedException {
		server.addUser(EMAIL, "secret1");
		server.setFavorites(EMAIL, "3", "4");
		openStartScreen();
		starPages(1);
		logIn();
		// The server list "3,4" replaces the locally starred item rather than being merged with
		// it.
		waitFor(() -> AppPreferences.getFavoriteIds().equals("3,4"));

		// the favourites screen is open when the app comes to the front again
		tapDrawer(R.string.menuemenu2);
		assertEquals(Arrays.asList("Call a friend and meet up in person.", "Read a few pages of a good book."), rowTexts());
		server.setFavorites(EMAIL, "1");
		// Brings the app to the front again; the fetch made on restart must refresh the favourites
		// screen already open.
		controller.pause().stop().restart().resume();
		waitFor(() -> rowTexts().equals(Arrays.asList("Switch off and look around you.")));

		// the favourites screen is opened again at once, before the start's answer is handled
		server.clearRequestLog();
		controller.pause().stop().restart().resume();
		// Polls for up to 200 × 10 ms = 2 s for the fetch to be sent.
		for (int i = 0; i < 200 && server.lastRequest("/inspirations/getfavorites") == null; i++)
			Thread.sleep(10);
		// Thread.sleep does not run the main looper, so the answer's handling stays queued while
		// the favourites screen is opened again.
		Thread.sleep(500);
		activity.showMyInspirations();
		idle(100);
		waitFor(() -> rowTexts().equals(Arrays.asList("Switch off and look around you.")));

		// a failed load leaves the local favourites as they are
		server.setFavorites(EMAIL, "2");
		server.failNext("/inspirations/getfavorites", 500);
		controller.pause().stop().restart().resume();
		waitFor(() -> server.lastRequest("/inspirations/getfavorites").status == 500);
		idle(500);
		// The failed fetch leaves "1" in place even though the server now holds "2".
		assertEquals("1", AppPreferences.getFavoriteIds());
		assertEquals(Arrays.asList("Switch off and look around you."), rowTexts());
	}

	/** Starts the app and closes the first-run overlay on the start screen. */
	private InspirationsFragment openStartScreen() {
		startApp();
		click(R.id.main_darkLayer);
		// The cast relies on the start screen being shown after the overlay closes.
		return (InspirationsFragment) screen();
	}

	/** Stars n pages of the start screen, swiping on after each; returns their items. */
	private List<InspirationItem> starPages(int n) {
		InspirationsFragment start = (InspirationsFragment) screen();
		List<InspirationItem> items = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			// Swiping only between stars makes the first starred item the page already current.
			if (i > 0) swipe(start.pager);
			items.add(start.adapter.getItemAt(start.pager.getCurrentItem()));
			click(R.id.inspirations_favouriteButton);
			// The first star ever shows the hint overlay; it is closed only when shown, so later
			// stars are not affected.
			if (activity.findViewById(R.id.main_darkLayer).isShown()) click(R.id.main_darkLayer);
		}
		return items;
	}

	/** Logs in from the settings screen with typed email and password; back there after it. */
	private void logIn() {
		tapDrawer(R.string.menuemenu1);
		click(R.id.settings_login);
		((EditText) activity.findViewById(R.id.login_email)).setText(EMAIL);
		((EditText) activity.findViewById(R.id.login_password)).setText("secret1");
		click(R.id.login_button_login);
		// Returns once a session exists and the settings screen is back.
		waitFor(() -> AppPreferences.hasValidSession() && screen() instanceof SettingsFragment);
	}

	/** Drags the pager 60 % into the next page and checks that it settles there. */
	private void swipe(ViewPager pager) {
		int page = pager.getCurrentItem();
		pager.beginFakeDrag();
		// the finger drags 60 % into the next page, from wherever an earlier swipe has settled
		pager.fakeDragBy(pager.getScrollX() - (page + 0.6f) * pager.getWidth());
		pager.endFakeDrag();
		idle(100);
		// The drag must settle on the next page.
		assertEquals(page + 1, pager.getCurrentItem());
	}

	private void touch(ViewPager pager, int action) {
		long now = SystemClock.uptimeMillis();
		// One event at the pager's centre, with down time and event time both now and meta state
		// 0.
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pager.getWidth() / 2f, pager.getHeight() / 2f, 0));
		idle(100);
	}

	/**
	 * The second id is checked against the tags string, the first against the localized text.
	 */
	private void assertPage(InspirationItem item, int starred, int titleId, int tagsId, int starId) {
		assertEquals(item.getLocalizedText(), text(titleId));
		assertEquals(item.getTagsString(), text(tagsId));
		assertEquals(starred, star(starId));
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int star(int id) {
		// The resource id the star's drawable was created from, compared with LIT or WHITE.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private ListView list() {
		return ((MyInspirationsFragment) screen()).faveList;
	}

	private ImageView rowStar(int row) {
		// getChildAt counts only the row views the list has laid out.
		return list().getChildAt(row).findViewById(R.id.item_fave_fave);
	}

	private List<String> rowTexts() {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list().getChildCount(); i++)
			texts.add(((TextView) list().getChildAt(i).findViewById(R.id.item_fave_copy)).getText().toString());
		return texts;
	}

	private static List<String> texts(InspirationItem... items) {
		return texts(Arrays.asList(items));
	}

	private static List<String> texts(List<InspirationItem> items) {
		List<String> texts = new ArrayList<>();
		for (InspirationItem item : items) texts.add(item.getLocalizedText());
		return texts;
	}
}
