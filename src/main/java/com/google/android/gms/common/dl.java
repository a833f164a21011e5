/*
 * Hands its constructor bytes to the superclass unchanged and overrides li to return a fixed array
 * made by k.toBytes.
 */
package com.google.android.gms.common;

final class dl extends fl {

    dl(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
