/*
 * Subclass of fl that passes its constructor bytes up to fl and overrides li with a k.toBytes
 * result.
 */
package com.google.android.gms.common;

final class il extends fl {
    il(final byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
