/*
 * Holds one static, shared array of two k-typed entries, an in and an io, each built from
 * k.toBytes.
 */
package com.google.android.gms.common;

final class im {
    static final k[] Gw = {new in(k.toBytes("")), new io(k.toBytes(""))};
}
