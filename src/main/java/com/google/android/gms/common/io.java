/*
 * Forwards its byte array to fl's constructor; li returns k.toBytes("") each call.
 */
package com.google.android.gms.common;

final class io extends fl {
  io(byte[] bs) {
    super(bs);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
