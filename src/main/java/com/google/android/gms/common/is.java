/*
 * Forwards its byte array to fl's constructor; li returns k.toBytes("") each call.
 */
package com.google.android.gms.common;

final class is extends fl {
  is(byte[] bs) {
    super(bs);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
