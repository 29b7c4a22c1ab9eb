package com.dalvemex.helpers.bytes;

import android.util.Base64;

/**
 * Base64 for form and e-mail image fields.
 */
public class ByteUtils {
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
