package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class d implements g {

    d(Context context, byte unused) {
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
