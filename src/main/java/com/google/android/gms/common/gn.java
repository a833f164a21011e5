package com.google.android.gms.common;

final class gn extends fl {
    gn(byte[] encodedStringList) {
        super(encodedStringList);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
   
}
