/*
 * Holds Gw, a static one-element k array built once from an iq instance.
 */
package com.google.android.gms.common;

final class ip {
  static final k[] Gw = 
    new k[] { new iq(k.toBytes("")) };
}
