package com.google.android.gms.common;

final class gh extends fl {
    gh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
