/*
 * A ViewPager that reports every size change to a listener as a layout change, with left and top
 * set to 0.
 */
package com.briredex.flightmode.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class FlightModeViewPager extends ViewPager {

    private OnLayoutChangeListener layoutChangeListener;

    public FlightModeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlightModeViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The listener must be set before the first size change, otherwise this call throws
        // NullPointerException.
        layoutChangeListener.onLayoutChange(this, 0, 0, w, h, 0, 0, oldw, oldh);
    }

    public void setOnLayoutChangedListener(OnLayoutChangeListener layoutChangeListener) {
        this.layoutChangeListener = layoutChangeListener;
    }

}
