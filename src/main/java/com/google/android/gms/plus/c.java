package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Disabled button sized by type i, drawn from the first valid drawable source among e, f and d.
 */
public final class c extends FrameLayout
{

    public c(Context context, int i) {
        super(context);
        Button button = new Button(context);
        button.setEnabled(false);

        g drawableprovider = new e(getContext(), (byte) 0);
        // Tries e, then f, then d; d is used without checking isValid.
        if (!drawableprovider.isValid())
        {
            drawableprovider = new f(getContext(), (byte) 0);
        }
        if (!drawableprovider.isValid())
        {
            drawableprovider = new d(getContext(), (byte) 0);
        }
        Drawable drawable = drawableprovider.getDrawable(i);
        button.setBackgroundDrawable(drawable);

        Point point = new Point();
        android.util.DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int j = 0;
        int k = 0;
        switch(i)
        {
            // Any i other than 0, 1 or 2 gets the largest size, 38 x 24 dip.
            default:
                k = 38;
                j = 24;
                break;
            case 0:
                k = 24;
                j = 14;
                break;
            case 1:
                k = 32;
                j = 20;
                break;
            case 2:
                k = 50;
                j = 20;
                break;
        }
        // Unit 1 is dip. On a density 2.0 screen, type 1 gives 64 x 40 pixels, and adding 0.5
        // rounds to nearest.
        float scaledWidth = TypedValue.applyDimension(1, k, displaymetrics);
        float scaledHeight = TypedValue.applyDimension(1, j, displaymetrics);
        point.x = (int)(scaledWidth + 0.5D);
        point.y = (int)(scaledHeight + 0.5D);

        // Gravity 17 centres the button in the frame.
        addView(button, new android.widget.FrameLayout.LayoutParams(point.x, point.y, 17));
    }
}
