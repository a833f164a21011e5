package com.google.android.gms.plus;

import android.content.Intent;

/**
 * Single callback taking an intent; a_2 may pass it null.
 */
public interface b_2 {
    void o(Intent intent);
}
