package com.google.android.gms.common;

final class io extends fl {
  io(byte[] token) {
    super(token);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
