/*
 * Declares a subclass of fl that passes its byte array to the superclass and whose li override
 * returns k.toBytes output.
 */
package com.google.android.gms.common;

final class gd extends fl {
    gd(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
