/*
 * Provides a static two-element k array, a du then a dv, each constructed from k.toBytes output.
 */
package com.google.android.gms.common;

final class dt {
  static final k[] Gw = new k[] {
    new du(k.toBytes("")),
    new dv(k.toBytes(""))
  };
}
