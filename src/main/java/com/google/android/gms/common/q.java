package com.google.android.gms.common;

final class q extends fl {

  q(byte[] aBytes) {
    super(aBytes);
  }

  @Override protected final byte[] li() {
    return k.toBytes("");
  }
}
