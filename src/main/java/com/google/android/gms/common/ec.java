/*
 * Builds a fixed two-element k array once, at class initialisation, holding one ed and one ee.
 */
package com.google.android.gms.common;

final class ec {
    static final k[] Gw = {new ed(k.toBytes("")), new ee(k.toBytes(""))};
}
