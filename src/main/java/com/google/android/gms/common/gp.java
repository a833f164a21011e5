package com.google.android.gms.common;

final class gp {
    static final k[] Gw = new k[]{new gq(k.ay("")), new gr(k.ay(""))};
}
