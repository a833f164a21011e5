package com.google.android.gms.common;

final class u {

  // Entries built from encoded byte data.
  static final k[] Gw = {
    new v(k.toBytes("")),
    new w(k.toBytes(""))
  };
}
