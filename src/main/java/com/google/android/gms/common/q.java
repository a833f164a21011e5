/*
 * Hands its constructor bytes to the superclass; li returns a separate byte array built by
 * k.toBytes.
 */
package com.google.android.gms.common;

final class q extends fl {

  q(byte[] bs) {
    super(bs);
  }

  @Override protected final byte[] li() {
    return k.toBytes("");
  }
}
