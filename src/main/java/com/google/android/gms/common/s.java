package com.google.android.gms.common;

final class s extends fl {

    s(byte[] bs) {
        // Passes the caller's byte array straight to the superclass constructor.
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
