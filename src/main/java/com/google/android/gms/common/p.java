/*
 * Hands its constructor bytes to the superclass and overrides li to return bytes from its own
 * k.toBytes call.
 */
package com.google.android.gms.common;

final class p extends fl {

  p(byte[] bs) {
    super(bs);
  }

  @Override protected final byte[] li() {
    return k.toBytes("");
  }
}
