package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Disabled button sized by its size type, drawn from the first valid drawable source among e, f and d.
 */
public final class PlusOneDummyView extends FrameLayout
{

    public PlusOneDummyView(Context context, int size) {
        super(context);
        Button button = new Button(context);
        button.setEnabled(false);

        DrawableProvider drawableProvider = new e(getContext());
        // Tries e, then f, then d; d is used without checking isValid.
        if (!drawableProvider.isValid())
        {
            drawableProvider = new f(getContext());
        }
        if (!drawableProvider.isValid())
        {
            drawableProvider = new d(getContext());
        }
        Drawable drawable = drawableProvider.getDrawable(size);
        button.setBackgroundDrawable(drawable);

        Point point = new Point();
        android.util.DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int height = 0;
        int width = 0;
        switch(size)
        {
            // Any size other than 0, 1 or 2 gets the largest size, 38 x 24 dip.
            default:
                width = 38;
                height = 24;
                break;
            case 0:
                width = 24;
                height = 14;
                break;
            case 1:
                width = 32;
                height = 20;
                break;
            case 2:
                width = 50;
                height = 20;
                break;
        }
        // On a density 2.0 screen, type 1 gives 64 x 40 pixels, and adding 0.5 rounds to nearest.
        float scaledWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, displaymetrics);
        float scaledHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, displaymetrics);
        point.x = (int)(scaledWidth + 0.5D);
        point.y = (int)(scaledHeight + 0.5D);

        addView(button, new FrameLayout.LayoutParams(point.x, point.y, Gravity.CENTER));
    }
}
