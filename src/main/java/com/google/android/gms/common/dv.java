/*
 * Passes its bytes to fl and implements li() with k.toBytes on a fixed literal.
 */
package com.google.android.gms.common;

final class dv extends fl {

    dv(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
