package com.google.android.gms.common;

final class dw {
  static final k[] Gw = new k[] {
    new dx(k.ay("")),
    new dy(k.ay(""))
  };
}
