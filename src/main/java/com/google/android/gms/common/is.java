package com.google.android.gms.common;

final class is extends fl {
  is(byte[] token) {
    super(token);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
