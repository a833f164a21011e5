/*
 * Turns a string into bytes with the platform default charset, through String.getBytes().
 */
package com.google.android.gms.common;

abstract class k {

    static byte[] toBytes(String s) {
        return s.getBytes();
    }
}
