/*
 * Help screen that inflates the frag_help_activate layout and wires its close and settings buttons
 * to ActivateHelpCloseListener and ActivateHelpSettingsListener. It applies the three typefaces to
 * the title, copy and header, and on every resume reports the screen plus an airplane-mode waiting
 * event. The group code arrives through setArguments and is kept only so that getCode can return
 * it.
 */
package com.briredex.flightmode.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;

public final class ActivateHelpFragment extends TimeoutBaseFragment {
    private String code;

    @Override
    protected final String getCode() {
        return code;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.frag_help_activate, container, false);

        v.findViewById(R.id.help_activate_closeButton).setOnClickListener(new ActivateHelpCloseListener(this));
        v.findViewById(R.id.help_activate_settingsButton).setOnClickListener(new ActivateHelpSettingsListener(this));

        TypefaceUtil.setSecondaryTypefaceById(v,R.id.help_activate_title);
        TypefaceUtil.setPrimaryTypefaceById(v,R.id.help_activate_copy);

        TextView tv = (TextView)v.findViewById(R.id.help_activate_header);
        TypefaceUtil.setTertiaryTypeface(tv);

        return v;
    }

    @Override
    public final void onResume() {
        // The tracking calls cast getActivity without a null check; during onResume the fragment
        // is attached, so the cast target exists.
        super.onResume();
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenHelpBeforeFlightmode);
        ((FlightmodeMainActivity) getActivity()).trackCategoryEvent(TrackingKeys.eventCategoryAirplaneMode, TrackingKeys.eventActionAirplaneWaiting);
    }

    @Override
    public final void setArguments(Bundle args) {
        super.setArguments(args);
        // Arguments without a "code" entry leave code null, and getCode then returns null;
        // setArguments has to run before getCode is relied on.
        code = args.getString("code", null);
    }

}
