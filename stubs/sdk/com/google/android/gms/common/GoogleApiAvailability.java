// Stand-in for Play Services' GoogleApiAvailability, with the members the app calls: getInstance(),
// isGooglePlayServicesAvailable(context) the status (0 = available), isUserResolvableError(status)
// whether the user can fix it, getErrorDialog(activity, status, requestCode) the dialog that says so.
// Setting: Java system property playservices.stub.status (default 0, available); e.g. 1 (missing),
// 2 (update required) and 3 (disabled) count as fixable, any other non-zero status does not.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
	private static final GoogleApiAvailability instance = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance() {
		return instance;
	}

	public int isGooglePlayServicesAvailable(Context context) {
		return Integer.getInteger("playservices.stub.status", 0);
	}

	public final boolean isUserResolvableError(int status) {
		return status == 1 || status == 2 || status == 3;
	}

	public Dialog getErrorDialog(Activity activity, int status, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setTitle("Google Play services")
				.setMessage("Google Play services are not available (status " + status + ").")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
