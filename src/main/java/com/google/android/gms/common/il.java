package com.google.android.gms.common;

final class il extends fl {
    il(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
