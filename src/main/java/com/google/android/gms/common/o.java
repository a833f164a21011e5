package com.google.android.gms.common;

final class o {

  // Entries built from encoded byte data.
  static final k[] Gw = {
    new p(k.toBytes("")),
    new q(k.toBytes(""))
  };
}
