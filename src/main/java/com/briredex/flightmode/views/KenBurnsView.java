/*
 * Pans an ImageView's drawable horizontally by a fixed pixel distance over eight seconds through
 * the image matrix. onSizeChanged records the view size, reads the drawable's intrinsic size and
 * resets the clock. onDraw then adds up elapsed time and builds a matrix that scales the drawable
 * to the view height and shifts it by an offset that grows with time. It then schedules its own
 * redraw about every 33 ms while a drawable is shown. The scale type is forced to MATRIX so that
 * the matrix takes effect.
 */
package com.briredex.flightmode.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.briredex.flightmode.R;

/**
 * A lightweight extension of {@link ImageView} that slowly pans the displayed
 * {@link Drawable} horizontally over time.
 */
public class KenBurnsView extends ImageView
{

    /** Sets scale type to {@link ScaleType#MATRIX}. */
    public KenBurnsView(Context context)
    {
        this(context, null);
    }

    /** Sets scale type to {@link ScaleType#MATRIX}. */
    public KenBurnsView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Container for the intrinsic bounds of the View's {@link Drawable}.
     */
    private RectF drawableBounds;

    /**
     * Milliseconds of pan progress, summed from frame gaps in onDraw and reset to 0 in
     * onSizeChanged.
     */
    private long elapsedTime;

    /**
     * Wall-clock time of the previous frame, the base for the next elapsed-time step.
     */
    private long lastFrameTime;

    private final Matrix mMatrix = new Matrix();

    private boolean paused;

    /**
     * Container for the View's size.
     */
    private final RectF viewBounds = new RectF();

    /**
     * Pan distance in pixels, read from a dimension resource on the first draw; 0 means it is not
     * loaded yet.
     */
    private int movementPixels = 0;

    /** Sets scale type to {@link ScaleType#MATRIX}. */
    public KenBurnsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        super.setScaleType(ScaleType.MATRIX);
    }

    private boolean hasViewBounds()
    {
        return !viewBounds.isEmpty();
    }

    private void updateDrawableBounds()
    {
        if (drawableBounds == null)
        {
            drawableBounds = new RectF();
        }

        final Drawable drawable = getDrawable();
        if (drawable != null)
        {
            final int w = drawable.getIntrinsicWidth();
            final int h = drawable.getIntrinsicHeight();

            // Drawables without an intrinsic size report -1, so the bounds stay empty and onDraw
            // retries later.
            if (h > 0 && w > 0)
            {
                drawableBounds.set(0, 0, w, h);
            }
        }
    }

    /**
     * Draws the drawable with an animated Matrix, if allowed.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        if (movementPixels == 0)
        {
            movementPixels = getResources().getDimensionPixelOffset(R.dimen.intro_bgMovement);
        }

        final Drawable drawable = getDrawable();

        if (drawableBounds == null)
        {
            updateDrawableBounds();
        }

        if (!paused && drawable != null)
        {
            if (drawableBounds.isEmpty())
            {
                // If we don't have valid bounds yet, just try to update them
                // again.
                updateDrawableBounds();
            }
            else if (hasViewBounds())
            {
                // Only the time since the last frame is added, so the pan does not advance while
                // redraws stop.
                elapsedTime += System.currentTimeMillis() - lastFrameTime;

                float offsetX = 0;
                final long duration = 8000;
                long time = elapsedTime;
                float offsetY = 0;

                // Ratio of drawable height to view height, and the drawable width that fills the
                // view; a 1000 px tall image in a 500x400 view gives scale 2 and width 800.
                float scale = drawable.getIntrinsicHeight() / (viewBounds.bottom - viewBounds.top);
                float width = viewBounds.width() * scale;

                offsetX = ((float) time) / ((float) duration) * movementPixels;
                // After 8000 ms the pan stays at its end; at 4000 ms with 100 px of movement,
                // offsetX is 50.
                if (time > duration)
                {
                    offsetX = movementPixels;
                }

                RectF subsetDrawable = new RectF(offsetX, offsetY, offsetX + width, offsetY + getDrawable().getIntrinsicHeight());

                float scaleX = drawableBounds.width() / subsetDrawable.width();
                float scaleY = drawableBounds.height() / subsetDrawable.height();
                scale = Math.min(scaleX, scaleY);

                float requestedScaleX = viewBounds.width() / subsetDrawable.width();
                // Maps drawable pixels to view pixels; in the example, with a 2000 px wide
                // drawable, this is 1 * 400 / 800 = 0.5, fitting the 1000 px height into 500 px.
                float requestedScale = scale * requestedScaleX;
                float translateX = drawableBounds.centerX() - (subsetDrawable.left);
                float translateY = drawableBounds.centerY() - (subsetDrawable.top);
                translateX *= requestedScale;
                translateY *= requestedScale;

                // Centering on the origin, scaling, then translating by the scaled gap between
                // center and subset corner leaves the subset's top-left corner at the view origin.
                mMatrix.reset();
                mMatrix.postTranslate(-drawableBounds.width() / 2, -drawableBounds.height() / 2);
                mMatrix.postScale(requestedScale, requestedScale);
                mMatrix.postTranslate(translateX, translateY);

                setImageMatrix(mMatrix);
            }

            // The clock is stamped even when bounds are missing, so the first real frame does not
            // count the wait.
            lastFrameTime = System.currentTimeMillis();
            postInvalidateDelayed(33); // 30fps
        }

        super.onDraw(canvas);
    }

    /**
     * Stores the View's size and restarts the pan animation.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        final int width = getWidth();
        final int height = getHeight();

        // A zero dimension keeps the previous bounds and pan progress.
        if (width != 0 && height != 0)
        {
            viewBounds.set(0, 0, width, height);

            updateDrawableBounds();

            if (hasViewBounds())
            {
                // Any size change starts the pan again from its beginning.
                elapsedTime = 0;
                lastFrameTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * This View ignores setScaleType calls. It's always {@link ScaleType#MATRIX}
     * .
     */
    @Override
    public void setScaleType(ScaleType scaleType)
    {
        // ignore
    }
}
