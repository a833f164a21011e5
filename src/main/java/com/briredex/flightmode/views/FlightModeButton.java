/*
 * Styles a TextView as the app's regular button. All three constructors call init, which sets the
 * yellow background drawable, equal vertical padding, centred text in the primary typeface at the
 * input text size, and white text.
 */
package com.briredex.flightmode.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.TypefaceUtil;

/**
 * Custom FlightModeButton that deals with the background and font of regular buttons.
 */
public class FlightModeButton extends TextView {

    public FlightModeButton(Context context) {

        super(context);
        init();
    }

    public FlightModeButton(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public FlightModeButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {

        setBackgroundResource(R.drawable.button_yellow_bg);
        // This color is replaced by the color state list set a few lines below.
        setTextColor(R.drawable.button_white_text);
        final int paddingVertical = getResources().getDimensionPixelOffset(R.dimen.button_paddingV);
        setPadding(0, paddingVertical, 0, paddingVertical);
        // Both pressed and unpressed states map to white, so pressing the button does not change
        // its text color.
        final ColorStateList colorStateList =
                new ColorStateList(new int[][]{{-android.R.attr.state_pressed},
                        {android.R.attr.state_pressed}}, new int[]{Color.WHITE, Color.WHITE});
        setTextColor(colorStateList);
        setGravity(Gravity.CENTER);
        TypefaceUtil.setPrimaryTypeface(this);
        // Uses pixel units because getDimensionPixelSize has already converted the size; the
        // default unit would scale it again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_input));
    }
}
