/*
 * Holds one shared static array of two k values, a gn and a go, each built from k.toBytes output.
 */
package com.google.android.gms.common;

final class gm {
    static final k[] Gw = new k[]{new gn(k.toBytes("")), new go(k.toBytes(""))};
}
