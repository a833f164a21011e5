package com.google.android.gms.common;

final class gq extends fl {
    gq(byte[] encodedStringList) {
        super(encodedStringList);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
   
}
