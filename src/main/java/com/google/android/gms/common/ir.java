package com.google.android.gms.common;

final class ir {
  static final k[] Gw = 
    new k[] { new is(k.ay("")), 
              new it(k.ay("")) };
}
