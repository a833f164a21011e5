/*
 * Holds one static, shared array of two k-typed entries, an ik and an il, each built from
 * k.toBytes.
 */
package com.google.android.gms.common;

final class ij {
    static final k[] Gw = {new ik(k.toBytes("")), new il(k.toBytes(""))};
}
