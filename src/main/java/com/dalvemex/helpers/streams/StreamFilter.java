package com.dalvemex.helpers.streams;

/**
 * Byte clean-up applied to feed streams so that real-world feeds parse as XML or JSON.
 */
public enum StreamFilter {
    /** drops NUL and the control bytes 0x01-0x08 */
    FILTER_A,
    /** drops the control bytes 0x0E-0x1F */
    FILTER_B,
    /** drops the control bytes 0x0B and 0x0C */
    FILTER_C;

    public boolean drops(int b) {
        switch (this) {
            case FILTER_A:
                return b >= 0x00 && b <= 0x08;
            case FILTER_B:
                return b >= 0x0E && b <= 0x1F;
            default:
                return b == 0x0B || b == 0x0C;
        }
    }
}
