/*
 * Hands the constructor's bytes to the parent and overrides one method to return bytes converted
 * from a constant string.
 */
package com.google.android.gms.common;

final class t extends fl {

    t(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
