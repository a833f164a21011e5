/*
 * Holds Gw, a static k array of one is and one it.
 */
package com.google.android.gms.common;

final class ir {
  static final k[] Gw = 
    new k[] { new is(k.toBytes("")), 
              new it(k.toBytes("")) };
}
