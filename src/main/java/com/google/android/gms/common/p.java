package com.google.android.gms.common;

final class p extends fl {

  p(byte[] aBytes) {
    super(aBytes);
  }

  @Override protected final byte[] li() {
    return k.toBytes("");
  }
}
