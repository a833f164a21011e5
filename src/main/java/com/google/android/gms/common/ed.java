/*
 * Subclass of fl that passes its constructor bytes to fl and overrides li.
 */
package com.google.android.gms.common;

final class ed extends fl {
    ed(byte[] bs) {
        super(bs);
    }

    /**
     * Calls k.toBytes each time it is called rather than returning the constructor bytes.
     */
    @Override
    protected final byte[] li() {
        return k.toBytes("");
    }
}
