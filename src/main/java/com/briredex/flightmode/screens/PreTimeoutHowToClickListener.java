/*
 * Opens the activation help for PreTimeoutFragment's code when its how-to button is clicked, and
 * does nothing once the fragment has detached.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class PreTimeoutHowToClickListener
implements android.view.View.OnClickListener {
	final PreTimeoutFragment fragment;

	PreTimeoutHowToClickListener(PreTimeoutFragment preTimeoutFragment)
	{
		fragment = preTimeoutFragment;
	}

	public final void onClick(View view)
	{
		if(fragment.getActivity() != null)
		{
			((FlightmodeMainActivity)fragment.getActivity()).showActivateHelp(fragment.code);
		}
	}
}
