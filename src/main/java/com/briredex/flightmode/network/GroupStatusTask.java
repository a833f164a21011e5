/*
 * Timer job that asks the server for a group's size. Each run builds a body with the stored group
 * code, queues a GroupSizeRequest on the activity's queue and shows the loader view. The success
 * and error listeners read callback and view back from this task to report the result and hide the
 * loader.
 */
package com.briredex.flightmode.network;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupStatusTask extends TimerTask
{
    ResultCallback callback;
    private FlightmodeMainActivity activity;
    View view;
    private String groupCode;

    public GroupStatusTask(FlightmodeMainActivity activity, ResultCallback callback, String groupCode, View loaderView)
    {
        this.callback = callback;
        this.activity = activity;
        this.view = loaderView;
        this.groupCode = groupCode;
    }

    @Override
    public final void run()
    {
        JSONObject body = new JSONObject();

        // A JSONException is only printed, so the request still goes out, just without the
        // group_code field.
        try
        {
            body.put("group_code", this.groupCode);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        GroupSizeRequest request = new GroupSizeRequest(new StatusSuccessListener(this), new StatusErrorListener(this), body);

        // With no activity, nothing is sent and the loader is left as it is.
        if(this.activity != null)
        {
            this.activity.getRequestQueue().add(request);
            if(this.view != null)
            {
                this.view.post(new ShowLoaderRunnable(this));
            }
        }
    }
}
