/*
 * Exposes a shared static array of two k elements, a dx and a dy, initialized once with the class.
 */
package com.google.android.gms.common;

final class dw {
  static final k[] Gw = new k[] {
    new dx(k.toBytes("")),
    new dy(k.toBytes(""))
  };
}
