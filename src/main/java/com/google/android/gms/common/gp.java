/*
 * Holds Gw, a shared static array of two k instances (gq and gr), each built from k.toBytes.
 */
package com.google.android.gms.common;

final class gp {
    static final k[] Gw = new k[]{new gq(k.toBytes("")), new gr(k.toBytes(""))};
}
