/*
 * DrawableProvider whose constructor keeps nothing, whose isValid always answers false and whose
 * getDrawable returns null whatever the int.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class e implements DrawableProvider {

    e(Context context) {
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
