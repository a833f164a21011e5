/*
 * Keeps a static array of exactly two k elements, a dr then a ds, created on class initialization.
 */
package com.google.android.gms.common;

final class dq {

  static final k[] Gw = new k[] {
    new dr(k.toBytes("")),
    new ds(k.toBytes(""))
  };
}
