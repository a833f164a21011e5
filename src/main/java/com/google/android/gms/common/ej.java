package com.google.android.gms.common;

final class ej extends fl {
    ej(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
