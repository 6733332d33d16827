/*
 * Stand-in for the messaging SDK's internal Base64 helper (not in the tree): Android's Base64
 * without line breaks.
 */
package com.calroto.sdk.internal.utils;

import android.util.Base64;

public final class B64 {
    private B64() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }
}
