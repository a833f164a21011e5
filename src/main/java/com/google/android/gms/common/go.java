package com.google.android.gms.common;

final class go extends fl {
    go(byte[] encodedStringList) {
        super(encodedStringList);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
   
}
