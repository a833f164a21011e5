// Stand-in for Google Analytics' GoogleAnalytics (not available to this build), with the
// obfuscated member names the app calls. The settings are only kept; newTracker gives a Tracker
// that records its hits in the log.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private static final Logger logger = new Logger();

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

	public static Logger fm() {
		return logger;
	}

	public final void T(int dispatchPeriodSeconds) {
		this.dispatchPeriodSeconds = dispatchPeriodSeconds;
	}

	public final void w(boolean dryRun) {
		this.dryRun = dryRun;
	}

	public final void x(boolean appOptOut) {
		this.appOptOut = appOptOut;
	}

	public final Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	public final boolean isInitialized() {
		return true;
	}

	// The log settings fm() returns; U sets the log level.
	public static final class Logger {
		private int logLevel;

		public void U(int logLevel) {
			this.logLevel = logLevel;
		}
	}
}
