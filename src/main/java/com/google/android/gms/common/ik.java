/*
 * Subclass of fl that passes its constructor bytes up to fl and overrides li to return the result
 * of k.toBytes.
 */
package com.google.android.gms.common;

final class ik extends fl {
    ik(final byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
