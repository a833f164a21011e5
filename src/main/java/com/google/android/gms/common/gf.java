/*
 * Holds one shared static array of three k values: a gg, a gh and a gi, each built from k.toBytes
 * output.
 */
package com.google.android.gms.common;

final class gf {
    static final k[] Gw = new k[]{new gg(k.toBytes("")), new gh(k.toBytes("")), new gi(k.toBytes(""))};
}
