/*
 * Holds one static two-element array Gw: a ko and a kp, each built from k.toBytes output.
 */
package com.google.android.gms.common;

final class kn {
  static final k[] Gw =
      new k[] {
        new ko(
            k.toBytes(
                "")),
        new kp(
            k.toBytes("")),
      };
}
