/*
 * Stores the given bytes through the superclass constructor, while li supplies its own bytes from
 * k.toBytes.
 */
package com.google.android.gms.common;

final class v extends fl {

  v(byte[] bs) {
    super(bs);
  }

  @Override protected final byte[] li() {
    return k.toBytes("");
  }
}
