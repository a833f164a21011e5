/*
 * Handles the own-time reply by converting its seconds to milliseconds, saving both values in
 * AppPreferences and resetting the own and group timers from them. While each timer is reset, its
 * change listener is detached. Afterwards it asks the activity to retain donations.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response.Listener;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.views.TimerSecondListener;

import org.json.JSONObject;

final class OwnTimeResponseListener implements Listener<JSONObject> {

	final FlightModeFragment owner;

	OwnTimeResponseListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onResponse(JSONObject jsonResp) {
		// Read before the work, so a detached fragment gives null, which is checked before
		// retainDonations.
		FlightmodeMainActivity mainActivity = (FlightmodeMainActivity)owner.getActivity();
		// Missing keys default to 0; for example, totalseconds 90 becomes 90000 ms.
		long userTime = jsonResp.optLong("totalseconds", 0) * 1000;
		long groupTime = jsonResp.optLong("groupseconds", 0) * 1000;

		AppPreferences.setUserTime(userTime);
		AppPreferences.setGroupTime(groupTime);

		if(owner.ownTimer != null) {
			// The last sync time is updated only when no donation records are pending.
			if(AppPreferences.getDonationRecords().length() == 0) {
				AppPreferences.updateLastSyncTime();
			}
			TimerSecondListener existingListener = owner.ownTimer.getOnTimeChangedListener();
			// Detaching the listener keeps this programmatic set from reaching
			// TimerSecondListener; it is reattached right after.
			owner.ownTimer.setOnTimeChangedListener(null);
			owner.ownTimer.setTime(AppPreferences.getUserTime(), true);
			owner.ownTimer.setOnTimeChangedListener(existingListener);
		}
		if(owner.groupTimer != null) {
			TimerSecondListener existingListener = owner.groupTimer.getOnTimeChangedListener();
			owner.groupTimer.setOnTimeChangedListener(null);
			owner.groupTimer.setTime(AppPreferences.getGroupTime(), true);
			owner.groupTimer.setOnTimeChangedListener(existingListener);
		}
		if(mainActivity != null) {
			mainActivity.retainDonations();
		}
	}

}
