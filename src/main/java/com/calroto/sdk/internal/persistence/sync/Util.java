/*
 * Hex-encodes the bytes that UUIDConverter yields for a UUID into a quoted blob literal for SQL
 * text, two uppercase digits per byte from a shared lookup table.
 */
package com.calroto.sdk.internal.persistence.sync;

import com.calroto.transport.util.UUIDConverter;

import java.util.UUID;

public class Util {

    // Formats the UUID's bytes as an SQLite blob literal, e.g. X'0A1B...'
    public static String toBlobLiteral(UUID id) {
        byte[] bytes = UUIDConverter.toBytes(id);
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF undoes sign extension, so byte -1 becomes 255 (digits F, F)
            // instead of a negative table index.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return "X'" + new String(hexChars) + "'";
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
