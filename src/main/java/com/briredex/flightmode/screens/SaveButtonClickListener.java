/*
 * Validates the new password when save is pressed, then either marks the form as wrong or sends
 * the reset. On failure it greys and relabels the save button, then shows an error message with
 * both fields in red. On success it builds a JSON body from the stored user email and the new
 * password, puts the inputs into loading state and queues a ResetPasswordRequest.
 * SetPasswordResponseListener or SetPasswordErrorListener handles the outcome.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.network.ResetPasswordRequest;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

final class SaveButtonClickListener
implements android.view.View.OnClickListener {
	final NewPasswordFragment fragment;

	SaveButtonClickListener(NewPasswordFragment newPasswordFragment)
	{
		fragment = newPasswordFragment;
	}

	public final void onClick(View view)
	{
		// A new password needs at least 6 characters, must be repeated identically and must differ from the current one
		if(fragment.newPasswordInput.getText().toString() == null || fragment.newPasswordInput.getText().toString().length() < 6 || !fragment.newPasswordInput.getText().toString().equals(fragment.repeatPasswordInput.getText().toString()) || fragment.newPasswordInput.getText().toString().equals(fragment.currentPassword))
		{
			// The text watchers restore the yellow background on the next edit.
			fragment.saveButton.setBackgroundColor(fragment.getResources().getColor(R.color.button_disabled_grey));
			fragment.saveButton.setText(R.string.registrationapperror);
			String newPassword = fragment.newPasswordInput.getText().toString();
			String repeatPassword = fragment.repeatPasswordInput.getText().toString();
			// Too short is checked before mismatch, so "abc" with "abd" reports only the length
			// error.
			if(newPassword.length() < 6)
			{
				fragment.errorView.setVisibility(View.VISIBLE);
				fragment.errorView.setText(R.string.emailpasswordforgottennewpasserror2);
				// Opaque red for both fields.
				fragment.newPasswordInput.setTextColor(Color.RED);
				fragment.repeatPasswordInput.setTextColor(Color.RED);
				android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
				// Every error branch sets the new-password field's bottom margin to 0 and
				// reapplies the params.
				layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
				fragment.newPasswordInput.setLayoutParams(layoutParams);
			} else
			if(!newPassword.equals(repeatPassword))
			{
				fragment.errorView.setVisibility(View.VISIBLE);
				fragment.errorView.setText(R.string.emailpasswordforgottennewpasserror1);
				fragment.newPasswordInput.setTextColor(Color.RED);
				fragment.repeatPasswordInput.setTextColor(Color.RED);
				android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
				layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
				fragment.newPasswordInput.setLayoutParams(layoutParams);
			}
			// This check runs after the others and overwrites their message. With current
			// "secret1", entering "secret1" and "secret2" first sets the mismatch error, then this
			// check replaces it.
			if(fragment.currentPassword != null && newPassword.equals(fragment.currentPassword))
			{
				fragment.errorView.setVisibility(View.VISIBLE);
				fragment.errorView.setText(R.string.emailpasswordforgottennewpasserror3);
				fragment.newPasswordInput.setTextColor(Color.RED);
				fragment.repeatPasswordInput.setTextColor(Color.RED);
				android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
				layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
				fragment.newPasswordInput.setLayoutParams(layoutParams);
				return;
			}
		} else
		{
			try
			{
				JSONObject jsonObject = new JSONObject();
				// The email comes from AppPreferences, not from this screen.
				jsonObject.put("email", AppPreferences.getUserEmail());
				jsonObject.put("newPassword", fragment.newPasswordInput.getText().toString());
				ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(jsonObject, new SetPasswordResponseListener(fragment), new SetPasswordErrorListener(fragment));
				FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity)fragment.getActivity();
				// If the fragment has detached, the request is built but never queued.
				if(flightmodeMainActivity != null)
				{
					((FlightmodeMainActivity)fragment.getActivity()).setLoading(true, fragment.inputViews);
					flightmodeMainActivity.getRequestQueue().add(resetPasswordRequest);
					return;
				}
			}
			catch(JSONException jsonException)
			{
				// A JSON error is only logged; the form stays unchanged.
				jsonException.printStackTrace();
			}
		}
	}
}
