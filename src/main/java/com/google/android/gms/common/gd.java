package com.google.android.gms.common;

final class gd extends fl {
    gd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
