package com.google.android.gms.common;

final class kg extends fl {
  kg(byte[] fallback) {
    super(fallback);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
