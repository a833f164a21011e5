/*
 * Keeps the constructor's byte array in a private final field, and subclasses must implement li().
 */
package com.google.android.gms.common;

abstract class fl extends k {

    private final byte[] bs;

    fl(byte[] bs) {
        this.bs = bs;
    }

    protected abstract byte[] li();
}
