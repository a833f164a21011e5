/*
 * Subclass of fl that passes its constructor bytes to fl and overrides li to return the result of
 * k.toBytes.
 */
package com.google.android.gms.common;

final class ii extends fl {
    ii(final byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
