/*
 * Builds a fixed two-element k array once, at class initialisation, holding one eg and one eh.
 */
package com.google.android.gms.common;

final class ef {
    static final k[] Gw = {new eg(k.toBytes("")), new eh(k.toBytes(""))};
}
