/*
 * Error listener for GroupStatusTask. It logs the failure and turns it into a result object with
 * group_status set to error, so callers handle both outcomes through one callback. It then hides
 * the loader.
 */
package com.briredex.flightmode.network;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

final class StatusErrorListener implements Response.ErrorListener
{
    final GroupStatusTask task;
    StatusErrorListener(GroupStatusTask task)
    {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        Log.e("ResponseError", "group state request error: " + error);
        // Without a callback, nothing is reported and the loader view is left as it is.
        if(this.task.callback != null)
        {
            JSONObject result = new JSONObject();

            try
            {
                result.put("group_status", "error");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            this.task.callback.onResult(result);
            if(this.task.view != null)
            {
                this.task.view.post(new HideLoaderOnError(this));
            }
        }

    }
}
