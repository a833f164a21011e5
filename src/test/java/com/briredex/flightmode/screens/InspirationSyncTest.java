/*
 * Checks that after start the app adds an item with id "srv-1" from the server's list, that the
 * server logged the download of its image, and that the pager adapter on the inspirations screen
 * offers it next to bundled item "1".
 */
package com.briredex.flightmode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briredex.flightmode.AppTest;
import com.briredex.flightmode.InspirationItem;
import com.briredex.flightmode.InspirationPagerAdapter;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** On every start the app fetches the inspiration list and downloads the images it lacks. */
public class InspirationSyncTest extends AppTest {

	/**
	 * Linear search by id over the activity's current list; it returns null while the item is
	 * absent, so waitFor can poll it.
	 */
	private InspirationItem item(String id) {
		for (InspirationItem item : activity.getInspirations())
			if (item.getId().equals(id)) return item;
		return null;
	}

	@Test
	public void newServerItemIsDownloadedAndShown() {
		startApp();
		waitFor(() -> item("srv-1") != null);
		// Each log entry records method, host, path and status, so this also requires the download
		// to have got a 200.
		assertTrue(server.getRequestLog().contains("GET service.example /img/srv-1.jpg 200"));
		// The bundled items stay usable without a download.
		assertEquals(5, activity.getInspirations().size());

		activity.showInspirations();
		waitFor(() -> screen() instanceof InspirationsFragment && screen().getView() != null);
		InspirationPagerAdapter adapter = ((InspirationsFragment) screen()).adapter;
		Set<String> shown = new HashSet<>();
		// Collects the ids of every page the adapter offers, not only the visible one.
		for (int i = 0; i < adapter.getCount(); i++) shown.add(adapter.getItemAt(i).getId());
		// On failure the message shows the set of ids found.
		assertTrue(shown.toString(), shown.contains("srv-1") && shown.contains("1"));
	}
}
