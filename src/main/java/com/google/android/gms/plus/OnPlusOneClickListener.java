package com.google.android.gms.plus;

import android.content.Intent;

/**
 * Single callback taking an intent; DefaultOnPlusOneClickListener may pass it null.
 */
public interface OnPlusOneClickListener {
    void onPlusOneClick(Intent intent);
}
