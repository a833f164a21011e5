/*
 * DrawableProvider that ignores its context, reports itself invalid on every call and returns a
 * null drawable for any int.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class d implements DrawableProvider {

    d(Context context) {
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final Drawable getDrawable(int i) {
        return null;
    }
}
