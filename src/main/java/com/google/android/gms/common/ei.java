/*
 * Builds a fixed two-element k array once, at class initialisation, holding one ej and one ek.
 */
package com.google.android.gms.common;

final class ei {
    static final k[] Gw = {new ej(k.toBytes("")), new ek(k.toBytes(""))};
}
