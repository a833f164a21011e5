/*
 * Holds one static array of two k elements, built once when the class initializes and shared by
 * every reader.
 */
package com.google.android.gms.common;

final class dn {
  static final k[] Gw = new k[] {
    new do_(k.toBytes("")),
    new dp(k.toBytes(""))
  };
}
