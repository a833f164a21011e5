/*
 * Draws one dot per ViewPager page in a row or column, with a ring marking the current page, and
 * lets taps and drags on it move the pager. The view registers itself as the pager's page-change
 * listener, stores position, offset and scroll state from those callbacks, and forwards each one
 * to an optional outer listener. Drawing and measuring read the page count from the adapter each
 * time. When pulseAnimator is set, its value shifts dots down by yMotion per unit and fades them,
 * higher indices first. Taps on the outer thirds step the pager, and drags past the touch slop
 * move it through fake dragging.
 */
package com.briredex.flightmode.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.briredex.flightmode.R;
import com.viewpagerindicator.PageIndicator;

public class FlightModeCircleIndicator extends View implements PageIndicator {
    /**
     * pagePaint is styled and coloured in the constructor. strokePaint draws the selected-page
     * ring and fillPaint the other dots, and onDraw recolours both.
     */
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Dot radius in pixels; dot centres are 4.5 radii apart in both measuring and drawing.
     */
    private float radius;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * currentPage follows onPageScrolled and setCurrentItem. selectedPage changes only in
     * onPageSelected (when snap is on or the pager is idle) and on restore, and it is the page
     * marked in snap mode.
     */
    private int currentPage;
    private int selectedPage;
    /**
     * Fraction of the way from currentPage to the next page, as passed to onPageScrolled; it is
     * added to the marker position only when snap is off.
     */
    private float pageOffset;
    /**
     * Last ViewPager scroll state; onPageSelected compares it with SCROLL_STATE_IDLE.
     */
    private int scrollState;

    /**
     * -1 means no touch recorded yet. lastMotionX holds the active pointer's x from the last
     * ACTION_DOWN, pointer change or drag step.
     */
    private float lastMotionX = -1.0F;
    private int activePointerId = -1;
    /**
     * Set once a move exceeds touchSlop and cleared on up or cancel; while it is set, lifting the
     * finger doesn't change pages.
     */
    private boolean isDragging;
    private int touchSlop;

    private int orientation;
    private boolean centered;
    private boolean snap;
    private float unusedScale = 1.0f;

    /**
     * Stroke width applied in the constructor; onDraw replaces it with the indicator_strokewidth
     * dimension on each draw.
     */
    private int strokeWidthPx = 1;

    /**
     * Pixels a dot moves down per unit of pulse shift, read from the intro_subtitle_ymotion
     * dimension.
     */
    private float yMotion;
    /**
     * Its animated value must be a Float, because onDraw casts it on every draw.
     */
    private ValueAnimator pulseAnimator;

    public FlightModeCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    public FlightModeCircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor the constructor stops here, so no resources or attributes are read
        // and radius stays 0.
        if (isInEditMode()) {
            return;
        }

        Resources res = getResources();
        int defaultPageColor = res.getColor(R.color.default_circle_indicator_page_color);
        int defaultFillColor = res.getColor(R.color.default_circle_indicator_fill_color);
        int defaultOrientation = res.getInteger(R.integer.default_circle_indicator_orientation);
        int defaultStrokeColor = res.getColor(R.color.default_circle_indicator_stroke_color);
        float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
        boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
        boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);

        // Attributes come from the CirclePageIndicator styleable with defStyle as the default
        // style, and each read falls back to the resource defaults above.
        TypedArray a = context.obtainStyledAttributes(attrs, com.viewpagerindicator.R.styleable.CirclePageIndicator, defStyle, 0x0);

        // These indices are positions in the com.viewpagerindicator.R.styleable.CirclePageIndicator
        // styleable array.
        this.centered = a.getBoolean(com.viewpagerindicator.R.styleable.CirclePageIndicator_centered, defaultCentered);
        this.orientation = a.getInt(com.viewpagerindicator.R.styleable.CirclePageIndicator_android_orientation, defaultOrientation);
        this.pagePaint.setStyle(Paint.Style.FILL);
        this.pagePaint.setColor(a.getColor(com.viewpagerindicator.R.styleable.CirclePageIndicator_pageColor, defaultPageColor));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(a.getColor(com.viewpagerindicator.R.styleable.CirclePageIndicator_strokeColor, defaultStrokeColor));
        this.strokePaint.setStrokeWidth(this.strokeWidthPx);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(a.getColor(com.viewpagerindicator.R.styleable.CirclePageIndicator_fillColor, defaultFillColor));
        this.radius = a.getDimension(com.viewpagerindicator.R.styleable.CirclePageIndicator_radius, defaultRadius);
        this.snap = a.getBoolean(com.viewpagerindicator.R.styleable.CirclePageIndicator_snap, defaultSnap);

        // The radius read from attributes is replaced by the indicator_radius dimension in whole
        // pixels.
        this.radius = getResources().getDimensionPixelSize(R.dimen.indicator_radius);
        
        Drawable background = a.getDrawable(com.viewpagerindicator.R.styleable.CirclePageIndicator_android_background);
        if (background != null) {
            setBackgroundDrawable(background);
        }

        // The TypedArray must be recycled after the last read, so the background drawable is
        // fetched before this.
        a.recycle();

        // Paging touch slop scaled for the display; a finger that moves less than this stays a
        // tap.
        this.touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
        
        yMotion = res.getDimensionPixelOffset(R.dimen.intro_subtitle_ymotion);

        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
    }

    /**
     * Length along the dot line: the spec size when the mode is EXACTLY or no pager is bound,
     * otherwise the length of the dot row, capped by the spec size under AT_MOST.
     */
    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if ((specMode == MeasureSpec.EXACTLY) || (this.viewPager == null)) {
            result = specSize;
        } else {
            int count = this.viewPager.getAdapter().getCount();
            // count dots at onDraw's spacing of 4.5 radii, the length it centres them in. Example:
            // 5 dots, radius 4, no padding gives 90 + 1 = 91; the +1 offsets the truncating cast.
            result = (int) (getPaddingLeft() + getPaddingRight() + count * 4.5F * this.radius
                    + 1.0F);

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * Thickness across the dot line is one dot diameter plus padding, with +1 against truncation.
     * Example: radius 4 with padding 2 at top and bottom gives 8 + 4 + 1 = 13 pixels.
     */
    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int) (2.0F * this.radius
                    + getPaddingTop() + getPaddingBottom() + 1.0F);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Stores the pager position and offset so onDraw can slide the marker, then forwards the
        // callback.
        this.currentPage = position;
        this.pageOffset = positionOffset;

        invalidate();

        if (this.onPageChangeListener != null) {
            this.onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Without snap, the offset callback moves the marker during a scroll. The page is
        // committed here only when snap is on or the pager is idle. The listener is always called.
        if ((this.snap) || (this.scrollState == ViewPager.SCROLL_STATE_IDLE)) {
            this.currentPage = position;
            this.selectedPage = position;
            invalidate();
        }

        if (this.onPageChangeListener != null) {
            this.onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Only stored here; onPageSelected reads it to decide whether to commit a page.
        this.scrollState = state;

        if (this.onPageChangeListener != null) {
            this.onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    public int getFillColor() {
        return this.fillPaint.getColor();
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getPageColor() {
        return this.pagePaint.getColor();
    }

    public float getRadius() {
        return this.radius;
    }

    public int getStrokeColor() {
        return this.strokePaint.getColor();
    }

    public float getStrokeWidth() {
        return this.strokePaint.getStrokeWidth();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // The pulse shift is 0 when no pulse animator is set, which leaves every dot in place at
        // full alpha.
        float pulseOffset = pulseAnimator != null ? (Float)pulseAnimator.getAnimatedValue() : 0;

        // Nothing is drawn until a pager is bound and its adapter has at least one page.
        if (this.viewPager == null) {
            return;
        }

        int count = this.viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }

        // A current page beyond the last index moves the pager to the last page; setCurrentItem
        // invalidates, so the next draw paints the corrected state.
        if (this.currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }

        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;
        // Horizontal orientation lays the dots along x after the left padding, with the top padding as the
        // cross offset. Otherwise they run along y, and x and y are swapped below.
        if (this.orientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            shortPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            longPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            shortPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            longPaddingBefore = getPaddingLeft();
        }

        // dX is the spacing between dot centres, and dY is the cross-axis centre, one radius past
        // the leading padding. pageFillRadius is below radius only when the stroke paint has a
        // positive width, which it keeps from the previous draw (1 pixel from the constructor on
        // the first draw, unless setStrokeWidth changed it).
        float dX = this.radius * 4.5F;
        float dY = longPaddingBefore + this.radius;
        float pageFillRadius = this.radius;
        if (this.strokePaint.getStrokeWidth() > 0.0F) {
            pageFillRadius -= this.strokePaint.getStrokeWidth() / 2.0F;
        }

        float cx;
        float cy;
        for (int iLoop = 0; iLoop < count; iLoop++) {
            // Example: with radius 4, no padding and centring on a 200-pixel width with 5 dots,
            // dot 2 starts at 4 + 36 = 40 and is shifted by 100 - 45 = 55 to 95.
            cx = shortPaddingBefore + this.radius + iLoop * dX;
            if (this.centered) {
                cx += (longSize - shortPaddingBefore - longPaddingAfter) / 2.0F
                        - count * dX / 2.0F;
            }
            cy = dY;
            if (this.orientation != LinearLayout.HORIZONTAL) {
                float temp = cx;
                cx = dY;
                cy = temp;
            }
            // A dot's pulse shift is pulseOffset minus (7 - index), floored at 0, so higher
            // indices start moving first. Example: pulseOffset 7.5 moves dot 0 by 0.5 yMotion and
            // dot 3 by 3.5.
            cy += Math.max(0, pulseOffset - (7 - iLoop)) * yMotion;
            // Dots other than the marked page are drawn only when pageFillRadius differs from
            // radius, that is when the stroke width is positive.
            if (iLoop != (this.snap ? selectedPage : currentPage)) {
                if (pageFillRadius != this.radius) {
                    this.fillPaint.setColor(0xFFFFFFFF);
                    // Alpha fades over the first 2 units of shift. Shift 0 gives 255, shift 1
                    // gives offset 0.5 and alpha 127, and shift 2 or more gives 0.
                    float offset = Math.min(2, Math.max(0, pulseOffset - (7 - iLoop)))/2;
                    this.fillPaint.setAlpha((int)(255 * (1 - offset) ));
                    this.fillPaint.setStyle(Paint.Style.FILL);
                    this.fillPaint.setStrokeWidth(1);
                    canvas.drawCircle(cx, cy, radius, this.fillPaint);
                }
            }
        }

        // In snap mode the marker sits on selectedPage; otherwise it follows currentPage plus
        // pageOffset. Example: radius 4, page 1 and offset 0.5 give 18 + 9 = 27 before padding,
        // radius and centring are added.
        float selectedX = (snap ? selectedPage : currentPage) * dX;
        if (!this.snap) {
            selectedX += this.pageOffset * dX;
        }
        if (this.centered) {
            selectedX += (longSize - shortPaddingBefore - longPaddingAfter) / 2.0F
                    - count * dX / 2.0F;
        }
        float selectedY = dY;
        if (this.orientation == LinearLayout.HORIZONTAL) {
            selectedX += shortPaddingBefore + this.radius;
        } else {
            float temp = selectedX + shortPaddingBefore + this.radius;
            selectedX = selectedY;
            selectedY = temp;
        }
        // The marker's pulse shift and fade use selectedPage even when snap is off.
        selectedY += Math.max(0, pulseOffset - (7 - selectedPage)) * yMotion;
        
        this.strokePaint.setColor(0xFFFFFFFF);
        float offset = Math.min(2, Math.max(0, pulseOffset - (7 - selectedPage)))/2;
        this.strokePaint.setAlpha((int)(255 * (1 - offset) ));
        // The stroke width is read from resources on each draw and stays on strokePaint
        // afterwards. The ring is drawn at radius minus half that width so its outer edge lands on
        // the dot radius.
        float newStrokeWidth = getResources().getDimensionPixelSize(R.dimen.indicator_strokewidth);
        this.strokePaint.setStrokeWidth(newStrokeWidth);

        canvas.drawCircle(selectedX, selectedY, this.radius - this.strokePaint.getStrokeWidth() / 2.0F,
                this.strokePaint);
    }

    /**
     * Vertical orientation swaps the roles: the width spec is sized like a height and the height
     * spec like a width.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }

    /**
     * state must be the SavedState from onSaveInstanceState, or the cast fails. Both pages are set
     * to the saved page, and a layout is requested.
     */
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentPage = savedState.currentPage;
        this.selectedPage = this.currentPage;
        requestLayout();
    }

    /**
     * Only currentPage is saved; selectedPage, the offset and the touch state come back from
     * restore or from later pager callbacks.
     */
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = this.currentPage;
        return savedState;
    }

    /**
     * Returns false when no pager is bound or it has no pages, so the touch passes on; every other
     * event is consumed.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        if (super.onTouchEvent(ev)) {
            return true;
        }
        if ((this.viewPager == null) || (this.viewPager.getAdapter().getCount() == 0)) {
            return false;
        }

        // Masking with ACTION_MASK drops the pointer index, so multi-touch actions match the cases below.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The first pointer becomes the active one that drags follow.
                this.activePointerId = MotionEventCompat.getPointerId(ev, 0);
                this.lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that never passed the slop is a tap. Example: a width of 300 splits at
                // 100 and 200, so a tap at x 80 goes back a page, a tap at 250 goes forward, and
                // anything from 100 to 200 does nothing. Cancel consumes the event without moving
                // the pager.
                if (!this.isDragging) {
                    int count = this.viewPager.getAdapter().getCount();
                    int width = getWidth();
                    float halfWidth = width / 2.0F;
                    float sixthWidth = width / 6.0F;

                    if ((this.currentPage > 0) && (ev.getX() < halfWidth - sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            this.viewPager.setCurrentItem(this.currentPage - 1);
                        }
                        return true;
                    }
                    if ((this.currentPage < count - 1)
                            && (ev.getX() > halfWidth + sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            this.viewPager.setCurrentItem(this.currentPage + 1);
                        }
                        return true;
                    }
                }

                this.isDragging = false;
                this.activePointerId = -1;
                // Ends any fake drag started by moves so the pager settles on a page.
                if (this.viewPager.isFakeDragging()) {
                    this.viewPager.endFakeDrag();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves follow the active pointer. lastMotionX is updated only while dragging, so
                // the first drag step includes the whole distance covered since the touch began.
                int activePointerIndex = MotionEventCompat.findPointerIndex(ev, this.activePointerId);
                float x = MotionEventCompat.getX(ev, activePointerIndex);
                float deltaX = x - this.lastMotionX;

                if ((!this.isDragging) && (Math.abs(deltaX) > this.touchSlop)) {
                    this.isDragging = true;
                }

                if (this.isDragging) {
                    this.lastMotionX = x;
                    // beginFakeDrag is called only when no fake drag is running, and if it returns
                    // false this step is dropped.
                    if ((this.viewPager.isFakeDragging()) || (this.viewPager.beginFakeDrag())) {
                        this.viewPager.fakeDragBy(deltaX);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                int index = MotionEventCompat.getActionIndex(ev);
                float downX = MotionEventCompat.getX(ev, index);
                this.lastMotionX = downX;
                this.activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = MotionEventCompat.getActionIndex(ev);
                int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                if (pointerId == this.activePointerId) {
                    // When the active pointer lifts, the other of the first two pointers takes
                    // over, and lastMotionX jumps to its x so the next move measures from there.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                this.lastMotionX = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, this.activePointerId));
        }

        return true;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    /**
     * Throws until setViewPager has bound a pager. It moves the pager and records the page at once
     * rather than waiting for the pager's callbacks.
     */
    public void setCurrentItem(int item) {
        if (this.viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        this.viewPager.setCurrentItem(item);
        this.currentPage = item;
        invalidate();
    }

    public void setFillColor(int fillColor) {
        this.fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setOrientation(int orientation) {
        // Only HORIZONTAL and VERTICAL are accepted. A change needs a new layout because width and height swap
        // roles in onMeasure.
        switch (orientation) {
            case LinearLayout.HORIZONTAL:
            case LinearLayout.VERTICAL:
                this.orientation = orientation;
                requestLayout();
                break;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public void setPageColor(int pageColor) {
        this.pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /**
     * Returns early for the same pager. The old pager is detached first, and the new one must
     * already have an adapter or IllegalStateException is thrown. Registering this view replaces
     * the pager's own listener, so other code listens through setOnPageChangeListener, which
     * receives every forwarded callback.
     */
    public void setViewPager(ViewPager view) {
        if (this.viewPager == view) {
            return;
        }
        if (this.viewPager != null) {
            this.viewPager.setOnPageChangeListener(null);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = view;
        this.viewPager.setOnPageChangeListener(this);
        invalidate();
    }

    /**
     * Binds first, because setCurrentItem throws when no pager is bound.
     */
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    /**
     * Only redraws; the page count is read from the adapter on each draw and measure.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Carries currentPage through a Parcel after the View superclass state.
     */
    static class SavedState extends View.BaseSavedState {
        /**
         * Android rebuilds SavedState from a Parcel through this static CREATOR.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new FlightModeCircleIndicatorSavedStateCreator();
        int currentPage;

        SavedState(Parcel in) {
            super(in);
            // Reads in the order writeToParcel writes: superclass state first, then the page.
            this.currentPage = in.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.currentPage);
        }
    }
}
