package com.google.android.gms.common;

final class in extends fl {
  in(byte[] token) {
    super(token);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
