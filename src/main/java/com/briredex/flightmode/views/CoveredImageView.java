package com.briredex.flightmode.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that reveals its image from left to right by clipping the drawing while it is
 * animating.
 */
public class CoveredImageView extends ImageView {

    private Rect clipRect = new Rect();

    private int duration;
    private long startTime;
    private long endTime;
    private boolean animating = false;

    public CoveredImageView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public CoveredImageView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    /**
     * While animating, the clip's right edge moves from the left edge to full width in step with
     * elapsed time. For example, duration 1000 ms with 250 ms elapsed on a 400 px clip gives a 100
     * px wide clip.
     */
    @Override
    protected final void onDraw(Canvas canvas) {

        if (animating) {
            if (startTime == -1) {
                // it's the first frame we animate, so take start and end time
                startTime = SystemClock.uptimeMillis();
                endTime = startTime + duration;
            }

            canvas.getClipBounds(clipRect);
            final long now = SystemClock.uptimeMillis();
            // A duration of 0 never reaches the division below, since endTime then equals
            // startTime. The first frame at or after endTime is drawn unclipped and stops the
            // loop.
            if (now < endTime) {
                final int widthOffset =
                        Math.round(((now - startTime) / (duration * 1f)) * clipRect.width());
                clipRect.right = widthOffset + clipRect.left;
                canvas.clipRect(clipRect);
            } else {
                // the animation has completed
                animating = false;
            }
        }
        super.onDraw(canvas);
        if (animating) {
            // animate the next step
            invalidate();
        }
    }
}
