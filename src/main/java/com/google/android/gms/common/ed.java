package com.google.android.gms.common;

final class ed extends fl {
    ed(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
