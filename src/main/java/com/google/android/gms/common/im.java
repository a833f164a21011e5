package com.google.android.gms.common;

final class im {
    static final k[] Gw = {new in(k.ay("")), new io(k.ay(""))};
}
