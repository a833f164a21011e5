/*
 * Holds one static two-element array Gw: a ki and a kj, each built from k.toBytes output.
 */
package com.google.android.gms.common;

final class kh {
  static final k[] Gw =
      new k[] {
        new ki(
            k.toBytes(
                "")),
        new kj(
            k.toBytes("")),
      };
}
