/*
 * Holds one static two-element array Gw: a kl and a km, each built from k.toBytes output.
 */
package com.google.android.gms.common;

final class kk {
  static final k[] Gw =
      new k[] {
        new kl(
            k.toBytes(
                "")),
        new km(
            k.toBytes("")),
      };
}
