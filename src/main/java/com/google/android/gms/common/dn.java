package com.google.android.gms.common;

final class dn {
  static final k[] Gw = new k[] {
    new do_(k.ay("")),
    new dp(k.ay(""))
  };
}
