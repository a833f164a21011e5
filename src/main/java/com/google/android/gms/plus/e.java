package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class e implements g {

    e(Context context, byte unused) {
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
