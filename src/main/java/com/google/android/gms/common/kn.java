package com.google.android.gms.common;

final class kn {
  static final k[] Gw =
      new k[] {
        new ko(
            k.ay(
                "")),
        new kp(
            k.ay("")),
      };
}
