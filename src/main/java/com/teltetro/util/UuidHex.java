/*
 * Turns a ParcelUuid into 16 bytes and bytes into upper-case hex, two characters each.
 */
package com.teltetro.util;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.util.UUID;

public class UuidHex {
    private static  final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static byte[] toBytes(ParcelUuid uuid) {
        final UUID javaUuid = uuid.getUuid();
        // ByteBuffer defaults to big-endian, so the most significant half fills bytes 0 to 7.
        return ByteBuffer.allocate(16).putLong(javaUuid.getMostSignificantBits()).putLong(javaUuid.getLeastSignificantBits()).array();
    }

    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking turns a negative byte such as -1 into 255, so v >>> 4 and v & 0x0F both give
            // 15, written FF.
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
