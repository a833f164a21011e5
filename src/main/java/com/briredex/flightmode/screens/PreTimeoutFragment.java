/*
 * Screen shown before the timeout step, built on TimeoutBaseFragment. The setArguments override
 * caches the "code" argument. The code goes to the base class through getCode(), and
 * PreTimeoutHowToClickListener reads it directly to pass to the activity's activation help.
 * onCreateView inflates frag_pre_timeout and styles its texts. onResume runs the base class's
 * resume first, then reports TrackingKeys.screenWaitingForAirplane.
 */
package com.briredex.flightmode.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;

public final class PreTimeoutFragment extends TimeoutBaseFragment
implements BackButtonScreen {
	/**
	 * Null when the arguments lack "code" or when setArguments was never called.
	 */
	String code;
	private TextView headerView;
	private TextView howToButton;
	private TextView textView;
	private TextView titleView;

	public PreTimeoutFragment()
	{
	}

	@Override
	protected final String getCode()
	{
		return code;
	}

	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		View view = layoutInflater.inflate(R.layout.frag_pre_timeout, viewGroup, false);
		titleView = (TextView)view.findViewById(R.id.pretimeout_title);
		textView = (TextView)view.findViewById(R.id.pretimeout_text);
		headerView = (TextView)view.findViewById(R.id.pretimeout_header);
		howToButton = (TextView)view.findViewById(R.id.pretimeout_howtoButton);
		TypefaceUtil.setPrimaryTypeface(textView);
		TypefaceUtil.setTertiaryTypeface(headerView);
		TypefaceUtil.setSecondaryTypeface(titleView);
		howToButton.setOnClickListener(new PreTimeoutHowToClickListener(this));
		return view;
	}

	public final void onResume()
	{
		super.onResume();
		((FlightmodeMainActivity)getActivity()).trackScreen(TrackingKeys.screenWaitingForAirplane);
	}

	public final void setArguments(Bundle bundle)
	{
		super.setArguments(bundle);
		// The bundle must be non-null; a missing key leaves code null.
		code = bundle.getString("code", null);
	}
}
