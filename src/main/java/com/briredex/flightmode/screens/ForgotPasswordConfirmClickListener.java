/*
 * Handles the next button on ForgotPasswordConfirmFragment by calling showAccountFragment(false,
 * true) on the host activity.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class ForgotPasswordConfirmClickListener
implements android.view.View.OnClickListener {
	final ForgotPasswordConfirmFragment fragment;

	ForgotPasswordConfirmClickListener(ForgotPasswordConfirmFragment forgotPasswordConfirmFragment)
	{
		fragment = forgotPasswordConfirmFragment;
	}

	/**
	 * Needs the fragment to be attached to a FlightmodeMainActivity, since the cast result is used
	 * without a check.
	 */
	public final void onClick(View view)
	{
		((FlightmodeMainActivity)fragment.getActivity()).showAccountFragment(false, true);
	}
}
