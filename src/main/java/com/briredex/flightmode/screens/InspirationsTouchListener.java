/*
 * Pauses autoplay while a finger is on the pager and restarts it on lift, with its full initial
 * delay. Returning false leaves the event to the pager, so swiping still works. Gestures that end
 * without ACTION_UP, such as a cancel, leave autoplay stopped until the next resume or tap.
 */
package com.briredex.flightmode.screens;

import android.view.MotionEvent;
import android.view.View;

final class InspirationsTouchListener implements View.OnTouchListener {
    final InspirationsFragment fragment;
    InspirationsTouchListener(InspirationsFragment inspirationsFragment) {
        super();
        fragment = inspirationsFragment;
    }

    public final boolean onTouch(View view, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) fragment.stopAutoplay();
        else if (ev.getAction() == MotionEvent.ACTION_UP) fragment.startAutoplay();
        return false;
    }
}
