/*
 * Subclass of fl that hands its constructor bytes to fl and overrides li with bytes from
 * k.toBytes.
 */
package com.google.android.gms.common;

final class ko extends fl {
  ko(byte[] bs) {
    super(bs);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
