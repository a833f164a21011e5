package com.google.android.gms.common;

final class ii extends fl {
    ii(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
