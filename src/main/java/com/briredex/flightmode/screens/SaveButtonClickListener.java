package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.network.ResetPasswordRequest;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validates the new password and sends the reset request only when every rule passes.
 */
final class SaveButtonClickListener
implements android.view.View.OnClickListener {
	final NewPasswordFragment fragment;

	SaveButtonClickListener(NewPasswordFragment newpasswordfragment)
	{
		fragment = newpasswordfragment;
	}

	public final void onClick(View view)
	{
		// A new password needs at least 6 characters, must be repeated identically and must differ from the current one
		if(fragment.newPasswordInput.getText().toString() == null || fragment.newPasswordInput.getText().toString().length() < 6 || !fragment.newPasswordInput.getText().toString().equals(fragment.repeatPasswordInput.getText().toString()) || fragment.newPasswordInput.getText().toString().equals(fragment.currentPassword))
		{
			// On failure the button turns grey with an error label. The text watchers restore its
			// background on the next edit.
			fragment.saveButton.setBackgroundColor(fragment.getResources().getColor(R.color.button_disabled_grey));
			fragment.saveButton.setText(R.string.registrationapperror);
			String s = fragment.newPasswordInput.getText().toString();
			String s1 = fragment.repeatPasswordInput.getText().toString();
			// The length error takes precedence over a mismatch: "abc" against "abd" shows only
			// the length message.
			if(s.length() < 6)
			{
				fragment.errorView.setVisibility(View.VISIBLE);
				fragment.errorView.setText(R.string.emailpasswordforgottennewpasserror2);
				// -65536 is 0xFFFF0000, opaque red, for both fields.
				fragment.newPasswordInput.setTextColor(-65536);
				fragment.repeatPasswordInput.setTextColor(-65536);
				android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
				// The bottom margin of the new-password field drops to 0 while an error is shown.
				layoutparams.setMargins(layoutparams.leftMargin, layoutparams.topMargin, layoutparams.rightMargin, 0);
				fragment.newPasswordInput.setLayoutParams(layoutparams);
			} else
			if(!s.equals(s1))
			{
				fragment.errorView.setVisibility(View.VISIBLE);
				fragment.errorView.setText(R.string.emailpasswordforgottennewpasserror1);
				fragment.newPasswordInput.setTextColor(-65536);
				fragment.repeatPasswordInput.setTextColor(-65536);
				android.widget.LinearLayout.LayoutParams layoutparams1 = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
				layoutparams1.setMargins(layoutparams1.leftMargin, layoutparams1.topMargin, layoutparams1.rightMargin, 0);
				fragment.newPasswordInput.setLayoutParams(layoutparams1);
			}
			// This check is independent of the ones above, so its message replaces an earlier one.
			// A short password equal to the current one ends with this error.
			if(fragment.currentPassword != null && s.equals(fragment.currentPassword))
			{
				fragment.errorView.setVisibility(View.VISIBLE);
				fragment.errorView.setText(R.string.emailpasswordforgottennewpasserror3);
				fragment.newPasswordInput.setTextColor(-65536);
				fragment.repeatPasswordInput.setTextColor(-65536);
				android.widget.LinearLayout.LayoutParams layoutparams2 = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
				layoutparams2.setMargins(layoutparams2.leftMargin, layoutparams2.topMargin, layoutparams2.rightMargin, 0);
				fragment.newPasswordInput.setLayoutParams(layoutparams2);
				return;
			}
		} else
		{
			try
			{
				JSONObject jsonobject = new JSONObject();
				// The request body carries exactly two fields, email and newPassword.
				jsonobject.put("email", AppPreferences.getUserEmail());
				jsonobject.put("newPassword", fragment.newPasswordInput.getText().toString());
				ResetPasswordRequest resetpasswordrequest = new ResetPasswordRequest(jsonobject, new SetPasswordResponseListener(fragment), new SetPasswordErrorListener(fragment));
				FlightmodeMainActivity flightmodemainactivity = (FlightmodeMainActivity)fragment.getActivity();
				// Without an activity the request is built but never queued, and inputs stay
				// enabled.
				if(flightmodemainactivity != null)
				{
					((FlightmodeMainActivity)fragment.getActivity()).setLoading(true, fragment.inputViews);
					flightmodemainactivity.getRequestQueue().add(resetpasswordrequest);
					return;
				}
			}
			catch(JSONException jsonexception)
			{
				// A JSON failure is only logged, and no UI state changes.
				jsonexception.printStackTrace();
			}
		}
	}
}
