/*
 * Holds one shared static array of two k values, a gk and a gl, each built from k.toBytes output.
 */
package com.google.android.gms.common;

final class gj {
    static final k[] Gw = new k[]{new gk(k.toBytes("")), new gl(k.toBytes(""))};
}
