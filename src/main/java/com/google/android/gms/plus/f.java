/*
 * DrawableProvider that stores no context, always reports false from isValid and hands back null
 * from getDrawable for every size.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class f implements DrawableProvider {

    f(Context context) {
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
