/*
 * Matches only GroupSizeRequest instances, so that GroupWaitFragment.onPause can cancel exactly
 * those on the activity's request queue; apply never looks at the stored fragment.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.briredex.flightmode.network.GroupSizeRequest;

final class GroupRequestFilter implements RequestQueue.RequestFilter {
    /**
     * corresponding fragment instance.
     */
    final GroupWaitFragment fragment;

    GroupRequestFilter(final GroupWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean apply(final Request<?> request) {
        return request instanceof GroupSizeRequest;
    }
}
