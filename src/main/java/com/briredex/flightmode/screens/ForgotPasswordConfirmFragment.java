/*
 * Shows a fixed confirmation screen after a forgotten-password request. onCreateView inflates
 * frag_forgotpw_confirm, gives the title, text and header different typefaces, and hooks the next
 * button to ForgotPasswordConfirmClickListener, which leads on to the account screen. Each resume
 * reports the screen to the activity under TrackingKeys.screenLostPwdConfirm.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;

public final class ForgotPasswordConfirmFragment extends Fragment {
	private TextView nextButton;
	private TextView textView;
	private TextView titleView;
	private TextView headerView;

	/**
	 * The framework needs this public no-argument constructor to recreate the fragment.
	 */
	public ForgotPasswordConfirmFragment()
	{
	}

	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View view = layoutInflater.inflate(R.layout.frag_forgotpw_confirm, viewGroup, false);
		titleView = (TextView)view.findViewById(R.id.forgotpw_confirm_title);
		textView = (TextView)view.findViewById(R.id.forgotpw_confirm_text);
		headerView = (TextView)view.findViewById(R.id.forgotpw_confirm_header);
		nextButton = (TextView)view.findViewById(R.id.forgotpw_confirm_next);
		nextButton.setOnClickListener(new ForgotPasswordConfirmClickListener(this));
		TypefaceUtil.setSecondaryTypeface(titleView);
		TypefaceUtil.setPrimaryTypeface(textView);
		TypefaceUtil.setTertiaryTypeface(headerView);
		return view;
	}

	public final void onResume()
	{
		super.onResume();
		((FlightmodeMainActivity)getActivity()).trackScreen(TrackingKeys.screenLostPwdConfirm);
	}
}
