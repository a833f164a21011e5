/*
 * Success listener for GroupStatusTask that passes the group-size reply to the task's callback and
 * then posts a runnable to hide the loader.
 */
package com.briredex.flightmode.network;

import com.android.volley.Response;

import org.json.JSONObject;

final class StatusSuccessListener implements Response.Listener
{
    final GroupStatusTask task;

    StatusSuccessListener(GroupStatusTask task)
    {
        this.task = task;
    }

    @Override
    public final void onResponse(Object response)
    {
        // The raw Listener type yields an Object. GroupSizeRequest always produces a JSONObject,
        // so the cast holds.
        JSONObject result = (JSONObject)response;
        if(this.task.callback != null)
        {
            this.task.callback.onResult(result);
            if(this.task.view != null)
            {
                this.task.view.post(new HideLoaderOnSuccess(this));
            }
        }
    }
}
