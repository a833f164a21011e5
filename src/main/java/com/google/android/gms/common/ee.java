package com.google.android.gms.common;

final class ee extends fl {
    ee(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
