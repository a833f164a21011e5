package com.google.android.gms.plus;

import android.graphics.drawable.Drawable;

interface g {
    boolean isValid();

    Drawable getDrawable(int i);
}
