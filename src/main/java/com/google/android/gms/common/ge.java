package com.google.android.gms.common;

final class ge extends fl {
    ge(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
