package com.google.android.gms.common;

final class kf extends fl {
  kf(byte[] fallback) {
    super(fallback);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
