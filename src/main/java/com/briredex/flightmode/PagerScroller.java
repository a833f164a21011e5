/*
 * Scroller for FlightModeViewPager with accelerate-decelerate easing. It stretches any scroll
 * requested with exactly 200 ms to 800 ms, and other durations pass through unchanged.
 */
package com.briredex.flightmode;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

import com.briredex.flightmode.views.FlightModeViewPager;

public final class PagerScroller extends Scroller {
    final FlightModeViewPager pager;

    public PagerScroller(FlightModeViewPager pager, Context context) {
        super(context, new AccelerateDecelerateInterpolator());
        this.pager = pager;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Only the exact value 200 is replaced, so a scroll asked for 199 or 201 ms runs as asked.
        if (duration == 200) {
            // duration represent time in which pager scrolling animation will happen
            super.startScroll(startX, startY, dx, dy, 800);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
