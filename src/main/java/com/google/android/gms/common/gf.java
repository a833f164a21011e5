package com.google.android.gms.common;

final class gf {
    static final k[] Gw = new k[]{new gg(k.ay("")), new gh(k.ay("")), new gi(k.ay(""))};
}
