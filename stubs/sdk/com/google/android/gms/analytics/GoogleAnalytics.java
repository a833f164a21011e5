// Stand-in for Google Analytics' GoogleAnalytics, with the members the app calls. The settings
// are only kept; newTracker gives a Tracker that records its hits in the log.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private final Logger logger = new Logger();

	private int dispatchPeriodSeconds;
	private boolean dryRun;
	private boolean appOptOut;

	private GoogleAnalytics() {
	}

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public final Logger getLogger() {
		return logger;
	}

	public final void setLocalDispatchPeriod(int dispatchPeriodSeconds) {
		this.dispatchPeriodSeconds = dispatchPeriodSeconds;
	}

	public final void setDryRun(boolean dryRun) {
		this.dryRun = dryRun;
	}

	public final void setAppOptOut(boolean appOptOut) {
		this.appOptOut = appOptOut;
	}

	public final Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	public final boolean isInitialized() {
		return true;
	}

	// The log settings getLogger() returns.
	public static final class Logger {
		private int logLevel;

		public void setLogLevel(int logLevel) {
			this.logLevel = logLevel;
		}
	}
}
