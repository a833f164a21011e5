package com.google.android.gms.common;

final class dq {

  static final k[] Gw = new k[] {
    new dr(k.ay("")),
    new ds(k.ay(""))
  };
}
