/*
 * Responds to pager page changes by reporting the matching screen to the activity's tracking and
 * showing the owner's tab for pages 0 to 3. Pages 1 and 2 also resync the user's own time, and
 * page 3 resyncs remote times.
 */
package com.briredex.flightmode.screens;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;

/**
 * Switches to the current tab when a ViewPager is switched between pages
 */
final class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final FlightModeFragment owner;

	PageChangeListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	/**
	 * Empty bodies satisfy the OnPageChangeListener interface; scrolling progress is ignored.
	 */
	@Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override public final void onPageScrollStateChanged(int state) {

	}

	@Override public final void onPageSelected(int page) {
		// Page 0 shows its tab before tracking, while pages 1 to 3 track first. Any index above 3
		// matches no case and does nothing. The cast requires a FlightmodeMainActivity host.
		switch(page) {
			case 0:
				owner.showFlightModeTab();
				((FlightmodeMainActivity)owner.getActivity()).trackScreen(TrackingKeys.screenTimerCurrent);
				break;
			case 1:
				((FlightmodeMainActivity)owner.getActivity()).trackScreen(TrackingKeys.screenTimerMy);
				owner.syncOwnTime();
				owner.showOwnTab();
				break;
			case 2:
				((FlightmodeMainActivity)owner.getActivity()).trackScreen(TrackingKeys.screenTimerGroup);
				owner.syncOwnTime();
				owner.showGroupTab();
				break;
			case 3:
				((FlightmodeMainActivity)owner.getActivity()).trackScreen(TrackingKeys.screenTimerGlobal);
				// Only index 3 calls syncRemoteTimes. Indexes 1 and 2 call syncOwnTime before
				// showing their tab.
				owner.syncRemoteTimes();
				owner.showGlobalTab();
				break;
		}
	}

}
