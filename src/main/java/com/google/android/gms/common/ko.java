package com.google.android.gms.common;

final class ko extends fl {
  ko(byte[] fallback) {
    super(fallback);
  }

  @Override
  protected final byte[] li() {
    return k.toBytes("");
  }
}
