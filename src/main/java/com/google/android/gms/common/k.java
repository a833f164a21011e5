package com.google.android.gms.common;

abstract class k {

    static byte[] ay(String s) {
        return s.getBytes();
    }
}
