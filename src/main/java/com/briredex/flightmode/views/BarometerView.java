/*
 * Draws a ring gauge into an offscreen bitmap and then copies that bitmap onto the view's canvas.
 * Each frame draws headline labels in the corners, each with an underline and a spoke toward the
 * ring, then a faint full track ring and a bright arc of value degrees starting at the top.
 * Finally it erases radial gaps that split the ring into segments. The headlines are read once at
 * construction. setNumberOfSegments and setValue only store their value, so a redraw has to be
 * triggered separately.
 */
package com.briredex.flightmode.views;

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

import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.TypefaceUtil;

/**
 * Draws a segmented ring gauge whose segments are labelled with headlines.
 */
public class BarometerView extends View {

    /**
     * Sweep of the bright arc in degrees, drawn clockwise from startAngle; 360 fills the whole
     * ring.
     */
    private int value = 0;
    /**
     * onDraw handles 3 and 4: any count above 3 selects the four-label layout, and exactly 4
     * selects the quarter gaps.
     */
    private int segmentCount = 3;
    /**
     * Stays -1 until initFromContext has converted the dimension resources to pixels.
     */
    private float strokeWidth = -1f;
    private float textMargin = -1f;
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint();
    private final RectF arcBounds = new RectF();
    private final int activeColor = Color.argb(255, 255, 255, 255);
    /**
     * Alpha 255 / 5 = 51, which makes the unfilled track white at about a fifth of full opacity.
     */
    private final int trackColor = Color.argb(255 / 5, 255, 255, 255);
    /**
     * With CLEAR, lines drawn on the bitmap erase the pixels under them instead of painting.
     */
    private Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    private Bitmap bitmap;
    /**
     * In canvas angles 0 is at three o'clock and angles grow clockwise, so -90 starts the arc at
     * twelve o'clock.
     */
    private int startAngle = -90;

    /**
     * Each headline keeps only the text before the first colon of its string resource.
     */
    private String headline1;
    private String headline2;
    private String headline3;
    private String headline4;


    public BarometerView(Context context, AttributeSet attrs) {

        super(context, attrs);
        initFromContext(context);
    }

    public BarometerView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initFromContext(context);
    }

    /**
     * Draws a line from the label point toward the circle's center that stops on the circle, by
     * scaling the vector to the center by (distance - radius) / distance. For example, with center
     * (100,100), radius 50 and point (100,0), the distance is 100 and the factor is 0.5, so the
     * line ends at (100,50), the top of the circle.
     */
    private void drawSpoke(final float x1, final float y1, final RectF rectF, final Canvas canvas) {

        final float radius = (rectF.right - rectF.left) / 2.0f;
        final float fullLength = (float) Math.sqrt(
                (rectF.centerX() - x1) * (rectF.centerX() - x1) + (rectF.centerY() - y1) *
                        (rectF.centerY() - y1));

        final float x2 = x1 + (rectF.centerX() - x1) * ((fullLength - radius) / fullLength);
        final float y2 = y1 + (rectF.centerY() - y1) * ((fullLength - radius) / fullLength);
        canvas.drawLine(x1, y1, x2, y2, linePaint);
    }


    /**
     * Initializes the member variables.
     *
     * @param context The context in which this view is used.
     */
    private void initFromContext(Context context) {

        this.strokeWidth =
                context.getResources().getDimensionPixelSize(R.dimen.about_barometer_width);
        // Converts 15dp to pixels. This value is the baseline of the top labels and the inset of
        // the bottom labels' baseline from the view's bottom edge.
        this.textMargin = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                        context.getResources().getDisplayMetrics());

        textPaint.setTypeface(TypefaceUtil.secondaryTypeface);
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.textsize_small));
        textPaint.setColor(Color.argb(255, 255, 255, 255));

        headline1 = getContext().getResources().getString(R.string.abouttheprojectheadlineproject1)
                .split(":")[0];
        headline2 = getContext().getResources().getString(R.string.abouttheprojectheadlineproject2)
                .split(":")[0];
        headline3 = getContext().getResources().getString(R.string.abouttheprojectheadlineproject3)
                .split(":")[0];
        headline4 = getContext().getResources().getString(R.string.abouttheprojectheadlineproject4)
                .split(":")[0];

    }

    @Override
    protected final void onDraw(Canvas canvas) {

        // Sized from the canvas and afterwards only erased, until the canvas size changes.
        if (bitmap == null || bitmap.getWidth() != canvas.getWidth()
                || bitmap.getHeight() != canvas.getHeight()) {
            // The bitmap matches the canvas size, so it can be drawn at (0,0) without scaling.
            bitmap = Bitmap
                    .createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap.eraseColor(Color.TRANSPARENT);
        }

        final Canvas bitmapCanvas = new Canvas(bitmap);

        // Fits a square of side equal to the height, centred horizontally and inset by half the
        // stroke so the thick ring stays inside the view. With width 400, height 200 and stroke
        // 20, the bounds are left 110, right 290, top 10 and bottom 190.
        final int left = ((getWidth() - getHeight()) / 2) + (int) (strokeWidth / 2.0f);
        final int right =
                getWidth() - ((getWidth() - getHeight()) / 2) - (int) (strokeWidth / 2.0f);

        final int top = (int) (strokeWidth / 2.0f);
        final int bottom = (int) (getHeight() - strokeWidth / 2.0f);

        arcBounds.set(left, top, right, bottom);

        // A stroke width of 0 draws hairlines for the label underlines and spokes.
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(0);
        linePaint.setAntiAlias(true);

        final float texOneLength = textPaint.measureText(headline1);
        // headline1 sits right-aligned in the top-right corner, with its baseline at textMargin.
        bitmapCanvas.drawText(headline1, getWidth() - texOneLength - 1, textMargin, textPaint);

        final float lstart = getWidth() - texOneLength - 1;
        // The underline lies one pixel below the text's descent, and its spoke starts from the
        // underline's left end.
        final float lyend = textMargin + textPaint.descent() + 1;
        bitmapCanvas.drawLine(lstart, lyend, getWidth() - 1, textMargin + textPaint.descent() + 1,
                linePaint);

        drawSpoke(getWidth() - texOneLength - 1, textMargin + textPaint.descent() + 1, arcBounds,
                bitmapCanvas);

        float texTwoLength = textPaint.measureText(headline2);
        bitmapCanvas.drawText(headline2, getWidth() - texTwoLength - 1, getHeight() - textMargin,
                textPaint);
        // ascent is negative, so this line runs one pixel above the top of headline2, which sits
        // in the bottom-right corner.
        bitmapCanvas.drawLine(getWidth() - texTwoLength - 1,
                getHeight() - textMargin + textPaint.ascent() - 1, getWidth() - 1,
                getHeight() - textMargin + textPaint.ascent() - 1, linePaint);

        drawSpoke(getWidth() - texTwoLength - 1,
                getHeight() - textMargin + textPaint.ascent() - 1,
                arcBounds, bitmapCanvas);

        // The four-label layout puts headline3 bottom-left and headline4 top-left; otherwise
        // headline3 takes the top-left corner.
        if (segmentCount > 3) {
            final float textThreeLength = textPaint.measureText(headline3);

            bitmapCanvas
                    .drawText(headline3, 0, getHeight() - textMargin, textPaint);
            bitmapCanvas.drawLine(0, getHeight() - textMargin + textPaint.ascent() - 1,
                    textThreeLength, getHeight() - textMargin + textPaint.ascent() - 1, linePaint);

            drawSpoke(textThreeLength, getHeight() - textMargin + textPaint.ascent() - 1,
                    arcBounds, bitmapCanvas);

            bitmapCanvas.drawText(headline4, 0,
                    textMargin, textPaint);

            final float textFourLength = textPaint.measureText(headline4);
            bitmapCanvas.drawLine(0, textMargin + textPaint.descent() + 1, textFourLength,
                    textMargin + textPaint.descent() + 1, linePaint);

            drawSpoke(textFourLength, textMargin + textPaint.descent() + 1, arcBounds,
                    bitmapCanvas);

        } else {

            bitmapCanvas.drawText(headline3, 0, textMargin, textPaint);
            float textThreeLength = textPaint.measureText(headline3);
            bitmapCanvas.drawLine(0, textMargin + textPaint.descent() + 1, textThreeLength,
                    textMargin + textPaint.descent() + 1, linePaint);

            drawSpoke(textThreeLength, textMargin + textPaint.descent() + 1, arcBounds,
                    bitmapCanvas);
        }

        // Switches to a thick stroke for the arcs. The style stays STROKE on later frames, and it
        // does not affect drawLine.
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        linePaint.setColor(trackColor);
        bitmapCanvas.drawArc(arcBounds, 0, 360, false, linePaint);

        linePaint.setColor(activeColor);
        bitmapCanvas.drawArc(arcBounds, startAngle, value, false, linePaint);


        int centerX = (int) arcBounds.centerX();
        int centerY = (int) arcBounds.centerY();
        // Keeps the current transfer mode so it can be restored after the gaps are cut.
        Xfermode xfermode = linePaint.getXfermode();

        linePaint.setStrokeWidth(0f);

        // radius reaches the outer edge of the stroke and innerSize the inner edge; an arc radius
        // of 90 with stroke 20 gives 100 and 80.
        final int radius = (int) (((arcBounds.right - arcBounds.left) / 2.0f) + strokeWidth / 2.0f);
        final int innerSize = (int) (radius - strokeWidth);
        // cut gaps between the segments out of the ring
        linePaint.setXfermode(clearMode);
        // Three gaps at -90, 30 and 150 degrees split the ring into thirds starting at the top.
        final int[] segments = {startAngle + 0, startAngle + 120, startAngle + 240};
        // Four gaps at 0, 90, 180 and 270 degrees lie at the right, bottom, left and top.
        final int[] segments4 = {0, 90, 90 * 2, 90 * 3};

        for (int i = 0; i < segmentCount; ++i) {
            final int angle = (segmentCount == 4) ? segments4[i] : segments[i];

            double sin = Math.sin(Math.PI * angle / 180.0);
            double cos = Math.cos(Math.PI * angle / 180.0);
            // The cut extends 2 px past the outer edge of the ring.
            int outerY = (int) (sin * (radius + 2)) + centerY;
            int outerX = (int) (cos * (radius + 2)) + centerX;

            int innerx = (int) (cos * innerSize) + centerX;
            int innery = (int) (sin * innerSize) + centerY;

            // Because of the CLEAR mode, this hairline erases the ring pixels it crosses and
            // leaves a thin gap.
            bitmapCanvas.drawLine(innerx, innery, outerX, outerY, linePaint);
        }

        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setXfermode(xfermode);

        // The finished bitmap is copied with a null paint, so the canvas draws it with default
        // settings.
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }

    /**
     * The new count only applies on the next draw.
     */
    public final void setNumberOfSegments(int number) {

        segmentCount = number;
    }


    /**
     * Stores the arc sweep in degrees; the change appears on the next draw.
     */
    public final void setValue(int value) {

        this.value = value;
    }


}
