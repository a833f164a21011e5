/*
 * Help screen that reuses the frag_help_activate layout of ActivateHelpFragment but overwrites the
 * header, copy, title and button texts with its own strings and applies the same three typefaces.
 * The close button goes back through the activity, and the settings button opens airplane-mode
 * settings via AirplaneModeHelpSettingsListener. Unlike ActivateHelpFragment it is a plain
 * Fragment with no arguments, and each resume reports the after-flightmode help screen.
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

public final class AirplaneModeHelpFragment extends Fragment {
    private View closeButton;
    private TextView copyView;
    private TextView headerView;
    private TextView titleView;
    private TextView settingsButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with the pre-flight help, so every visible text is set explicitly
        // below rather than taken from the layout.
        final View v = inflater.inflate(R.layout.frag_help_activate, container, false);

        closeButton = v.findViewById(R.id.help_activate_closeButton);
        closeButton.setOnClickListener(new AirplaneModeHelpCloseListener(this));
        copyView = (TextView) v.findViewById(R.id.help_activate_copy);
        headerView = (TextView) v.findViewById(R.id.help_activate_header);
        titleView = (TextView) v.findViewById(R.id.help_activate_title);
        settingsButton = (TextView) v.findViewById(R.id.help_activate_settingsButton);

        headerView.setText(R.string.anleitungandroidausschaltentitle);
        copyView.setText(R.string.anleitungandroidausschaltencopy);
        titleView.setText(R.string.anleitungandroidausschaltenheadline);
        settingsButton.setText(R.string.anleitungandroidausschaltenbutton);

        // A view holds one click listener, so this AirplaneModeHelpBackListener replaces the close
        // listener set above; both end in onBackPressed, so the button behaves the same either
        // way.
        v.findViewById(R.id.help_activate_closeButton).setOnClickListener(new AirplaneModeHelpBackListener(this));
        settingsButton.setOnClickListener(new AirplaneModeHelpSettingsListener(this));

        TypefaceUtil.setSecondaryTypeface(titleView);
        TypefaceUtil.setPrimaryTypeface(copyView);
        TypefaceUtil.setTertiaryTypeface(headerView);

        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenHelpAfterFlightmode);
    }

}
