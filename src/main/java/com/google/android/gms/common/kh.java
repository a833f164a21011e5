package com.google.android.gms.common;

final class kh {
  static final k[] Gw =
      new k[] {
        new ki(
            k.ay(
                "")),
        new kj(
            k.ay("")),
      };
}
