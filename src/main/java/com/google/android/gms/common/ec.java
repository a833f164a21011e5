package com.google.android.gms.common;

final class ec {
    static final k[] Gw = {new ed(k.ay("")), new ee(k.ay(""))};
}
