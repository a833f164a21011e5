package com.google.android.gms.common;

final class v extends fl {

  v(byte[] aBytes) {
    super(aBytes);
  }

  @Override protected final byte[] li() {
    return k.toBytes("");
  }
}
