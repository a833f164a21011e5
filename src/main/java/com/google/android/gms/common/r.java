package com.google.android.gms.common;

final class r {

  // Entries built from encoded byte data.
  static final k[] Gw = {
    new s(k.toBytes("")),
    new t(k.toBytes(""))
  };
}
