/*
 * Passes constructor bytes straight to the superclass, and its li override returns a fixed array
 * from k.toBytes.
 */
package com.google.android.gms.common;

final class dx extends fl {

    dx(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
