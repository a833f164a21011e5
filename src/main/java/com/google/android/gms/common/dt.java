package com.google.android.gms.common;

final class dt {
  static final k[] Gw = new k[] {
    new du(k.ay("")),
    new dv(k.ay(""))
  };
}
