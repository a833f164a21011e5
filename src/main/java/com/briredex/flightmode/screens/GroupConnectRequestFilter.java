/*
 * Request filter that TimeoutGroupConnectFragment.onPause passes to the queue's cancelAll. apply
 * matches any OpenGroupRequest or JoinGroupRequest, so one call cancels pending create and join
 * calls alike.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.briredex.flightmode.network.JoinGroupRequest;
import com.briredex.flightmode.network.OpenGroupRequest;

final class GroupConnectRequestFilter implements RequestQueue.RequestFilter {
    final TimeoutGroupConnectFragment fragment;
    
    GroupConnectRequestFilter(TimeoutGroupConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean apply(Request<?> request) {
        return ((request instanceof OpenGroupRequest) || (request instanceof JoinGroupRequest));
    }
}
