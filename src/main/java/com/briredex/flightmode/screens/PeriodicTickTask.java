package com.briredex.flightmode.screens;

import android.os.AsyncTask;

import com.briredex.flightmode.storage.AppPreferences;

/**
 * Background loop that has the UI thread refresh the pane timers once per second until the task is
 * cancelled.
 */
final class PeriodicTickTask extends AsyncTask {
	final FlightModeFragment owner;

	PeriodicTickTask(final FlightModeFragment owner) {
		this.owner = owner;
	}

	private Void tickLoop() {
		// An interrupt, as from cancel(true), only cuts the sleep short. The loop ends at the next
		// isCancelled check.
		while (!isCancelled()) {
			try {
				publishProgress(new Void[]{null});
				Thread.sleep(1000);
			} catch (final InterruptedException ex) {
			}
		}
		return null;
	}

	@Override protected final Object doInBackground(final Object... params) { return tickLoop(); }

	/**
	 * Runs on the UI thread. Each timer stays null until the adapter builds its page. During a
	 * donation only the current timer counts, from the donation start. Without a session the own and
	 * group timers read zero.
	 */
	@Override protected final void onProgressUpdate(final Object... values) {
		if (owner.globalTimer != null) {
			owner.globalTimer.setTime(owner.getInterpolatedTime(), false);
		}

		if (AppPreferences.isDonationActive()) {
			if (owner.currentTimer != null) {
				owner.currentTimer.setTime(System.currentTimeMillis() - AppPreferences.getDonationStartTime(), false);
			}
			if (owner.ownTimer != null) {
				owner.ownTimer.setTime(0, true);
			}
			if (owner.groupTimer != null) {
				owner.groupTimer.setTime(0, true);
			}
		} else {
			if (owner.currentTimer != null) {
				owner.currentTimer.setTime(0, true);
			}
			if (AppPreferences.hasValidSession()) {
				if (owner.ownTimer != null) {
					owner.ownTimer.setTime(AppPreferences.getUserTime(), true);
				}
				if (owner.groupTimer != null) {
					owner.groupTimer.setTime(AppPreferences.getGroupTime(), true);
				}
			} else {
				if (owner.ownTimer != null) {
					owner.ownTimer.setTime(0, true);
				}
				if (owner.groupTimer != null) {
					owner.groupTimer.setTime(0, true);
				}
			}
		}

		super.onProgressUpdate(values);
	}
}
