/*
 * Declares a subclass of fl, placed in gf's k array, whose li override returns k.toBytes output.
 */
package com.google.android.gms.common;

final class gh extends fl {
    gh(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
