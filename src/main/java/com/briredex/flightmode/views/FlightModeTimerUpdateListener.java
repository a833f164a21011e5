/*
 * Turns each ValueAnimator frame into a time interpolated linearly between start and end, stores
 * that time and the fraction in the timer view's fields, notifies the view's listener on each
 * whole-second change and redraws the view.
 */
package com.briredex.flightmode.views;

import android.animation.ValueAnimator;

final class FlightModeTimerUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    final FlightModeTimerView timerView;
    private final long startValue;
    private final long endValue;
    private long lastSecond;

     FlightModeTimerUpdateListener(FlightModeTimerView view, long start, long end)
     {
        timerView = view;
        startValue = start;
        endValue = end;
        lastSecond = 0;
     }

     @Override
     public final void onAnimationUpdate(ValueAnimator anim)
     {
    	timerView.animatedFraction = anim.getAnimatedFraction();
    	timerView.displayTime = startValue + (long) (timerView.animatedFraction * (endValue - startValue));

        // lastSecond starts at 0, so a first frame inside second zero sends no notice; for
        // example, 3500 ms is second 3.
        if ((timerView.displayTime/1000) != lastSecond)
        {
        	if (timerView.onTimeChangedListener != null)
        	{
        		timerView.onTimeChangedListener.onSecondChanged();
        	}
        	lastSecond = timerView.displayTime/1000;
        }

        timerView.invalidate();
     }

}
