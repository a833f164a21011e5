/*
 * Styles a TextView as a button when it is constructed. Both constructors call init, which sets
 * the Facebook blue background, equal vertical padding, centred text in the primary typeface at
 * the input text size, and a text color that is white normally and black while pressed.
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
 * Text view styled as a button with the Facebook background and the primary font.
 */
public class FacebookLoginButton extends TextView {

    public FacebookLoginButton(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public FacebookLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {

        setBackgroundResource(R.color.button_facebook_blue);
        // This color is replaced by the color state list set a few lines below.
        setTextColor(R.drawable.button_white_text);
        final int paddingVertical = getResources().getDimensionPixelOffset(R.dimen.button_paddingV);
        setPadding(0, paddingVertical, 0, paddingVertical);
        // Specs are checked in order and the first match wins; here they exclude each other, so
        // unpressed text is white and pressed text is black.
        final ColorStateList colorStateList =
                new ColorStateList(new int[][]{{-android.R.attr.state_pressed},
                        {android.R.attr.state_pressed}}, new int[]{Color.WHITE, Color.BLACK});
        setTextColor(colorStateList);
        setGravity(Gravity.CENTER);
        TypefaceUtil.setPrimaryTypeface(this);
        // Uses pixel units because getDimensionPixelSize has already converted the size; the
        // default unit would scale it again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_input));
    }
}
