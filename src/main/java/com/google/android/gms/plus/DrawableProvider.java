/*
 * Drawable source: a validity check plus a drawable chosen by an int.
 */
package com.google.android.gms.plus;

import android.graphics.drawable.Drawable;

interface DrawableProvider {
    boolean isValid();

    Drawable getDrawable(int i);
}
