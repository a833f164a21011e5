package com.google.android.gms.common;

final class kk {
  static final k[] Gw =
      new k[] {
        new kl(
            k.ay(
                "")),
        new km(
            k.ay("")),
      };
}
