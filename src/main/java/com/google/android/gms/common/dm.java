/*
 * Forwards the given bytes to the superclass constructor as is; li always returns a fixed array
 * from k.toBytes.
 */
package com.google.android.gms.common;

final class dm extends fl {

    dm(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
