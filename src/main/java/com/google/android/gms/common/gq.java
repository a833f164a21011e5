/*
 * Passes its bytes to fl and overrides li() to return a fixed byte array from k.toBytes.
 */
package com.google.android.gms.common;

final class gq extends fl {
    gq(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
   
}
