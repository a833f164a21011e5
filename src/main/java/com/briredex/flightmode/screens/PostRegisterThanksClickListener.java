/*
 * Handles the next button of PostRegisterThanksFragment, choosing the follow-up screen by the
 * fragment's isPostTimeout flag.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

final class PostRegisterThanksClickListener
implements android.view.View.OnClickListener {
	final PostRegisterThanksFragment fragment;

	PostRegisterThanksClickListener(PostRegisterThanksFragment postRegisterThanksFragment)
	{
		fragment = postRegisterThanksFragment;
	}

	public final void onClick(View view)
	{
		// When true (set by the postimeoutsequence argument), shows the result for the stored
		// donation token; when false, shows the inspirations.
		if(fragment.isPostTimeout)
		{
			((FlightmodeMainActivity)fragment.getActivity()).showResult(AppPreferences.getDonationToken());
			return;
		} else
		{
			((FlightmodeMainActivity)fragment.getActivity()).showInspirations();
			return;
		}
	}
}
