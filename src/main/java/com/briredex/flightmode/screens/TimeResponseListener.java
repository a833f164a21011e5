/*
 * Parses the global-time reply into the owner's remote start and end, in milliseconds, and into
 * its server time. It then resets the global timer to the owner's interpolated time without firing
 * the timer's listener.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response.Listener;
import com.briredex.flightmode.views.TimerSecondListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the global time values on the owner and resets globalTimer to the interpolated time.
 */
final class TimeResponseListener implements Listener<JSONObject> {

	final FlightModeFragment owner;

	TimeResponseListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onResponse(JSONObject jsonResp) {
		try {
			// Both values arrive in seconds; current 3600 becomes 3600000 ms. getLong throws on a
			// missing key, which is handled below.
			owner.remoteEnd = jsonResp.getLong("current") * 1000;
			owner.remoteStart = jsonResp.getLong("last") * 1000;
			String dateStr = jsonResp.getString("time");
			SimpleDateFormat dfmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
			// The zone resolves to GMT, so the timestamp is read as UTC with no offset in the
			// string.
			dfmt.setTimeZone(TimeZone.getTimeZone("gmt"));
			Date date = dfmt.parse(dateStr);
			owner.time = date.getTime();
			if(owner.globalTimer != null) {
				// Detaching and restoring the listener keeps this reset from reaching
				// TimerSecondListener.
				TimerSecondListener existingListener = owner.globalTimer.getOnTimeChangedListener();
				owner.globalTimer.setOnTimeChangedListener(null);
				owner.globalTimer.setTime(owner.getInterpolatedTime(), true);
				owner.globalTimer.setOnTimeChangedListener(existingListener);
			}
		}
		catch(JSONException | ParseException ex) {
			// Both bounds are cleared even if they were already set from this reply; time keeps
			// its previous value when the date fails to parse.
			owner.remoteEnd = 0;
			owner.remoteStart = 0;
		}
	}

}
