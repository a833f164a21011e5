/*
 * Offers the choice between creating and joining a timeout group. onCreateView inflates the
 * layout, keeps the title, header, text and two button views, and applies the three typefaces. It
 * also wires CreateGroupClickListener and JoinGroupClickListener, which hand control to the
 * activity's connect or join screen. onResume reports the screen to tracking each time it becomes
 * visible.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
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

/**
 * Fragment for displaying the "join group" or "create group" - selection.
 */
public class TimeoutGroupDialogFragment extends Fragment implements BackButtonScreen {
    private TextView title;
    private TextView header;
    private TextView text;
    private TextView createGroupButton;
    private TextView joinGroupButton;

    /**
     * Initializes the fragment.
     * 
     * @return the view created by inflating R.layout.frag_timeout_group_dialog
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.frag_timeout_group_dialog, container, false);

        title = (TextView) rootView.findViewById(R.id.groupdialog_title);
        text = (TextView) rootView.findViewById(R.id.groupdialog_text);
        header = (TextView) rootView.findViewById(R.id.groupdialog_header);
        createGroupButton = (TextView) rootView.findViewById(R.id.groupdialog_createGroup);
        joinGroupButton = (TextView) rootView.findViewById(R.id.groupdialog_joinGroup);

        // set fonts
        TypefaceUtil.setPrimaryTypeface(text, createGroupButton, joinGroupButton);
        TypefaceUtil.setTertiaryTypeface(header);
        TypefaceUtil.setSecondaryTypeface(title);

        // The create button goes straight to the connect screen and skips code entry. The join
        // button below opens code entry first.
        createGroupButton.setOnClickListener(new CreateGroupClickListener(this));

        joinGroupButton.setOnClickListener(new JoinGroupClickListener(this));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // track screen event
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenGroupTypeSelection);
    }
}
