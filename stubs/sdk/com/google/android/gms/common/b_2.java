// Stand-in for the Play Services availability check (obfuscated name b_2), with the member
// names the app calls: ja() the instance, x(context) the status (0 = available), ag(status)
// whether the user can fix it, a(activity, status, requestCode) the dialog that says so.
// Setting: Java system property playservices.stub.status (default 0, available); e.g. 1 (missing),
// 2 (update required) and 3 (disabled) count as fixable, any other non-zero status does not.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class b_2 {
	private static final b_2 instance = new b_2();

	public static b_2 ja() {
		return instance;
	}

	public static int x(Context context) {
		return Integer.getInteger("playservices.stub.status", 0);
	}

	public static boolean ag(int status) {
		return status == 1 || status == 2 || status == 3;
	}

	public static Dialog a(Activity activity, int status, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setTitle("Google Play services")
				.setMessage("Google Play services are not available (status " + status + ").")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
