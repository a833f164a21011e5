/*
 * Shows a spinning progress wheel while a group is created or joined. setArguments reads the group
 * code, and onResume uses it to put either an OpenGroupRequest or a JoinGroupRequest on the
 * activity's Volley queue. The matching Create or Join listeners then navigate onward when the
 * reply arrives. onPause cancels both request types through GroupConnectRequestFilter, and the
 * cancelled flag set by CancelClickListener makes callbacks that still arrive skip navigation.
 * Because the request is sent in onResume, each return to this screen sends a new one.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.network.JoinGroupRequest;
import com.briredex.flightmode.network.OpenGroupRequest;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TypefaceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment displaying a progress wheel for connecting the group.
 */
public class TimeoutGroupConnectFragment extends Fragment implements BackButtonScreen {
    private TextView title;
    private TextView header;
    private TextView cancelButton;
    /**
     * Taken from the "code" argument: null or "create group" opens a new group, and any other
     * value is joined. JoinGroupErrorListener and JoinGroupResponseListener also read it.
     */
    String groupCode;
    /**
     * Set to true by CancelClickListener, after which all four response and error listeners skip
     * their navigation.
     */
    boolean cancelled;

    /**
     * Initializes the fragment.
     * 
     * @return the view created by inflating R.layout.frag_timeout_group_connect
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_timeout_group_connect, container, false);

        title = (TextView) rootView.findViewById(R.id.groupconnect_title);
        header = (TextView) rootView.findViewById(R.id.groupconnect_header);
        cancelButton = (TextView) rootView.findViewById(R.id.groupconnect_cancel);

        // initialize cancel button
        cancelButton.setOnClickListener(new CancelClickListener(this));

        // initialize progress wheel
        View v = rootView.findViewById(R.id.groupconnect_progress);

        // Turns a full 0 to 360 degrees about the view's centre (0.5 of its own width and height).
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn takes 1500 ms; the turns repeat without end and at constant speed because of
        // the linear interpolator.
        anim.setDuration(1500);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());

        v.startAnimation(anim);

        // set fonts
        TypefaceUtil.setTertiaryTypeface(header);
        TypefaceUtil.setPrimaryTypeface(cancelButton);
        TypefaceUtil.setSecondaryTypeface(title);

        return rootView;
    }

    @Override
    public void onPause() {

        if(getActivity() != null) {
            FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
            // Cancelling here stops pending create and join requests, and Volley does not deliver
            // responses for cancelled requests. This happens before super.onPause.
            activity.getRequestQueue().cancelAll(new GroupConnectRequestFilter(this));
        }
        
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // if groupCode is not set or "create group" is given, create group
        if ((groupCode == null) || "create group".equals(groupCode)) {
            ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenGroupWaitFounder);
            
            // If put throws, the exception is only printed, and the request is still built with
            // whatever requestData holds.
            JSONObject requestData = null;
            try {
                requestData = new JSONObject();
                requestData.put("device_id", AppPreferences.getDeviceId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            OpenGroupRequest createGroupRequest = new OpenGroupRequest(new CreateGroupResponseListener(this),
                    new CreateGroupErrorListener(this), requestData);
            ((FlightmodeMainActivity) getActivity()).getRequestQueue().add(createGroupRequest);

        } else {
            ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenGroupWaitJoin);
            
            // if a group code is given, join this group
            JSONObject requestData = new JSONObject();
            try {
                requestData.put("group_code", groupCode);
                requestData.put("device_id", AppPreferences.getDeviceId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The error listener gets this same fragment, so on failure it can rebuild the code
            // entry screen with groupCode as the previous code.
            JoinGroupRequest joinGroupRequest = new JoinGroupRequest(new JoinGroupResponseListener(this),
                    new JoinGroupErrorListener(this), requestData);
            ((FlightmodeMainActivity) getActivity()).getRequestQueue().add(joinGroupRequest);
        }
    }
    
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Runs when the arguments are attached, before onResume uses the code. A missing "code"
        // key gives null, which selects group creation.
        groupCode = args.getString("code");
    }
}
