/*
 * Draws up to four concentric white rings into an offscreen bitmap that onDraw then copies to the
 * view, each ring showing how far displayTime has advanced through a period. type picks the ring
 * layout, and ring 3 is the innermost. setTime cancels any running animation, sets displayTime
 * and, when the value changes and immediate is false, starts a 500 ms animator whose updates go to
 * FlightModeTimerUpdateListener with the old and new time. displayTime is in milliseconds and each
 * ring's duration in seconds, since drawRing divides by duration * 1000.
 */
package com.briredex.flightmode.views;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.briredex.flightmode.storage.TimeUtils;

public class FlightModeTimerView extends View {
    private long animationDuration = 500L;
    protected float animatedFraction = 0.0F;
    /**
     * -90 degrees starts every arc at the top, since Canvas angles run clockwise from the 3
     * o'clock position.
     */
    private int startAngle = -90;

    private long time;
    /**
     * time is the last value passed to setTime; displayTime is the value drawRing reads.
     */
    long displayTime;

    TimerSecondListener onTimeChangedListener;

    public ImageView centerImage;
    private ValueAnimator animator;
    private int type;
    /**
     * Ring thickness in pixels, 15 dp once initDimensions has run.
     */
    private float strokeWidth = -1.0f;
    private TimeInterpolator interpolator = new DecelerateInterpolator();
    
    private final Paint arcPaint = new Paint();
    private final RectF arcBounds = new RectF();

    /**
     * Full white marks the current part, half alpha the completed parts, and alpha 51 the unfilled
     * track.
     */
    private final int fullColor = Color.argb(255,255,255,255);
    private final int halfColor = Color.argb(0x7f, 255, 255, 255);
    private final int dimColor = Color.argb(51, 255, 255, 255);
    
    private Xfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * Offscreen target for all rings, created on the first draw at the canvas size and reused
     * afterwards.
     */
    private Bitmap bitmap;
    
    public FlightModeTimerView(Context context) {
        super(context);
        initDimensions(context);
    }

    public FlightModeTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions(context);
    }

    public FlightModeTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimensions(context);
    }

    /**
     * Always true, so drawRing always cuts the gap lines.
     */
    private boolean getViewSettingGaps() {
        return true;
    }

    private void initDimensions(Context context) {
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * Draws one ring. ring sets its inset, parts the number of segments (0 for a continuous ring,
     * negative to skip the ring), and duration the number of seconds one full turn stands for.
     */
    private void drawRing(int ring, int parts, long duration) {
        if (parts < 0) {
            return;
        }
        
        Canvas viewCanvas = new Canvas(bitmap);

        // Progress within the current period in milliseconds. Example: duration 3600 and
        // displayTime 90,000 give time 90,000 and 9 degrees; with 60 parts each part is 6 degrees,
        // so 6 degrees show at half brightness and 3 at full.
        long time = this.displayTime % (duration * 1000);
        final int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext()
                .getResources().getDisplayMetrics());
        // The bounds are a square of the shorter side, centred along the longer side and inset per
        // ring by stroke plus gap and by half a stroke so the stroke stays inside. Example at 1 px
        // per dp on a 300 x 400 view: ring 1 spans 27.5 to 272.5 across and 77.5 to 322.5 down.
        if (getHeight() > getWidth()) {
            arcBounds.set(ring * (strokeWidth + gap) + strokeWidth / 2, ring * (strokeWidth + gap)
                    + (getHeight() - getWidth()) / 2 + strokeWidth / 2, getWidth() - ring * (strokeWidth + gap)
                    - strokeWidth / 2, getHeight() - (getHeight() - getWidth()) / 2 - (gap + strokeWidth) * ring
                            - strokeWidth / 2);
        } else {
            arcBounds.set(ring * (strokeWidth + gap) + (getWidth() - getHeight()) / 2 + strokeWidth
                    / 2, ring * (strokeWidth + gap) + strokeWidth / 2, getWidth() - (getWidth() - getHeight()) / 2
                    - ring * (strokeWidth + gap) - strokeWidth / 2, getHeight() - (gap + strokeWidth) * ring - strokeWidth
                            / 2);
        }

        // Once half of the innermost ring's bounds is smaller than the centre image's shorter
        // side, the image is hidden, and nothing here shows it again.
        if (ring == 3) {
            if (centerImage != null && centerImage.getVisibility() == View.VISIBLE) {
                if (Math.min(arcBounds.width(), arcBounds.height()) / 2 < Math.min(centerImage.getWidth(),
                        centerImage.getHeight())) {
                    centerImage.setVisibility(View.INVISIBLE);
                }
            }
        }

        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);

        // Degrees truncate to whole numbers, so a 60-second ring moves in 1-degree steps about
        // every 167 ms.
        int degrees = (int) (360 * (time / 1000.f) / duration);
        if (parts > 0) {
            arcPaint.setColor(dimColor);
            viewCanvas.drawArc(arcBounds, 0, 360, false, arcPaint);
            // A part is 360 / parts degrees: 15° for 24 parts, about 51.4° for 7. Example with 24
            // parts at 100°: the current part is 10° and the completed parts 90°.
            int partDegrees = (int) (degrees % (360F / parts));
            int beginDegrees = degrees - partDegrees;
            arcPaint.setColor(halfColor);
            viewCanvas.drawArc(arcBounds, startAngle, beginDegrees, false, arcPaint);
            arcPaint.setColor(fullColor);
            viewCanvas.drawArc(arcBounds, startAngle + beginDegrees, partDegrees, false, arcPaint);
        } else {
            // Continuous ring: with duration 60 and an odd minute of displayTime, the colours
            // swap, so the remaining arc is bright and the elapsed arc dim.
            if (duration == 60 && TimeUtils.toMinutes(this.displayTime) % 2 == 1) {
                arcPaint.setColor(fullColor);
                viewCanvas.drawArc(arcBounds, startAngle + degrees , 360 - degrees, false,
                        arcPaint);
                arcPaint.setColor(dimColor);
            } else {
                arcPaint.setColor(dimColor);
                viewCanvas.drawArc(arcBounds, startAngle + degrees , 360 - degrees, false,
                        arcPaint);
                arcPaint.setColor(fullColor);
            }
            viewCanvas.drawArc(arcBounds, startAngle, degrees, false, arcPaint);
        }

        // Gap lines are drawn with CLEAR, which sets their bitmap pixels transparent, and stroke
        // width 0 draws them as hairlines. The previous xfermode and width are restored afterwards
        // for the next ring.
        if (getViewSettingGaps()) {
            int centerX = (int) arcBounds.centerX();
            int centerY = (int) arcBounds.centerY();

            Xfermode prevXfermode = arcPaint.getXfermode();
            arcPaint.setStrokeWidth(0);
            // outerRadius is half the bounds width plus half a stroke, the ring's outer edge.
            // Lines run from the inner edge to 2 pixels past the outer edge so no rim remains.
            int outerRadius = (int) ((arcBounds.right - arcBounds.left) / 2.0F + strokeWidth / 2.0F);
            int innerRadius = (int) (outerRadius - strokeWidth);
            arcPaint.setXfermode(clearXfermode);
            // Cut a gap line between each part of the ring.
            for (int i = 0; i < parts; i++) {
                // Line i sits i / parts of a turn clockwise from the top; with parts 0 no line is
                // drawn.
                double rad = ((double) i / parts * 360.0 - 90.0) * Math.PI / 180.0;
                double outerY = Math.sin(rad) * (outerRadius + 2);
                double outerX = Math.cos(rad) * (outerRadius + 2);
                double innerY = Math.sin(rad) * innerRadius;
                viewCanvas.drawLine(centerX + (int) (Math.cos(rad) * innerRadius), centerY + (int) innerY,
                        centerX + (int) outerX, centerY + (int) outerY, arcPaint);
            }

            arcPaint.setStrokeWidth(strokeWidth);
            arcPaint.setXfermode(prevXfermode);
        }
    }

    /**
     * Frees the bitmap; the next onDraw allocates a new one.
     */
    public final void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public final void setTime(long time, boolean immediate) {
        // For type 3, the first positive time replaces a zero time before from is taken, so that
        // change jumps without animating.
        if (type == 3 && this.time == 0 && time > 0) {
            this.time = time;
        }

        long from = this.time;
        // displayTime restarts from the last set time, even if an earlier animation had not
        // finished.
        this.displayTime = from;

        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
        // immediate shows the new time at once and starts no animator.
        if (immediate) {
            this.displayTime = time;
        }
        // The listener is notified on every call, before any animation starts.
        if (onTimeChangedListener != null) {
            onTimeChangedListener.onSecondChanged();
        }
        if (from != time && !immediate) {
            animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setInterpolator(interpolator);
            animator.setDuration(immediate ? 1 : animationDuration);
            animator.addUpdateListener(new FlightModeTimerUpdateListener(this, from, time));
            animator.start();
        }

        // time is stored last, after from has captured the old value.
        this.time = time;
    }

    public TimerSecondListener getOnTimeChangedListener() {
        return onTimeChangedListener;
    }

    public long getTime() {
        return this.time;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap size is taken from the first canvas and kept; each later draw clears it to
        // transparent before the rings are redrawn.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap.eraseColor(android.graphics.Color.TRANSPARENT);
        }
        // Ring 0 is the outermost. Type 0 skips ring 0, types 1 and 2 draw the same rings, and
        // type 3 uses continuous outer rings and segmented inner ones. Any other value draws only
        // the cleared bitmap.
        switch (type) {
        case 0:
            drawRing(0, -1, -1);
            drawRing(1, 24, 24 * 3600);
            drawRing(2, 60, 60 * 60);
            drawRing(3, 0, 60);
            break;
        case 1:
            drawRing(0, 7, 7 * 24 * 3600);
            drawRing(1, 24, 24 * 3600);
            drawRing(2, 60, 60 * 60);
            drawRing(3, 0, 60);
            break;
        case 2:
            drawRing(0, 7, 7 * 24 * 3600);
            drawRing(1, 24, 24 * 3600);
            drawRing(2, 60, 60 * 60);
            drawRing(3, 0, 60);
            break;
        case 3:
            drawRing(0, 0, 24L * 3600 * 365 * 1000);
            drawRing(1, 0, 24 * 3600 * 365);
            drawRing(2, 24, 24 * 3600);
            drawRing(3, 60, 60 * 60);
            break;
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public void setOnTimeChangedListener(TimerSecondListener onTimeChangedListener) {
        this.onTimeChangedListener = onTimeChangedListener;
    }

    public void setType(int type) {
        this.type = type;
    }
}
