/*
 * Thanks screen shown after registration. onCreateView inflates frag_postregisterthx, styles its
 * texts and hooks the next button to PostRegisterThanksClickListener, which reads isPostTimeout to
 * pick the next screen. The setArguments override caches that flag, so setArguments must run
 * before the button is clicked. Each resume reports TrackingKeys.screenRegisterConfirm.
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

public final class PostRegisterThanksFragment extends Fragment {
	private TextView headerView;
	/**
	 * Stays false unless setArguments receives postimeoutsequence set to true.
	 */
	boolean isPostTimeout;
	private TextView nextButton;
	private TextView textView;
	private TextView titleView;

	public PostRegisterThanksFragment()
	{
	}

	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		View view = layoutInflater.inflate(R.layout.frag_postregisterthx, viewGroup, false);
		titleView = (TextView)view.findViewById(R.id.postregister_title);
		textView = (TextView)view.findViewById(R.id.postregister_text);
		headerView = (TextView)view.findViewById(R.id.postregister_header);
		nextButton = (TextView)view.findViewById(R.id.postregisterthx_next_button);
		nextButton.setOnClickListener(new PostRegisterThanksClickListener(this));
		TypefaceUtil.setSecondaryTypeface(titleView);
		TypefaceUtil.setPrimaryTypeface(textView, nextButton);
		TypefaceUtil.setTertiaryTypeface(headerView);
		return view;
	}

	public final void onResume()
	{
		super.onResume();
		((FlightmodeMainActivity)getActivity()).trackScreen(TrackingKeys.screenRegisterConfirm);
	}

	public final void setArguments(Bundle bundle)
	{
		super.setArguments(bundle);
		// The bundle must be non-null; a missing key gives false.
		isPostTimeout = bundle.getBoolean("postimeoutsequence", false);
	}
}
