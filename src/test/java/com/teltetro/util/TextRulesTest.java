/*
 * Checks two text helpers: TextCapitalizer.capitalizeFirst, which keeps only the first character,
 * upper-cased, and UuidHex, which turns a ParcelUuid into bytes and bytes into hex.
 */
package com.teltetro.util;

import static org.junit.Assert.assertEquals;

import android.os.ParcelUuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/** The text rules the views rest on: a first letter for the initials, and hex for uuids. */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Test
    public void capitalizeFirstTakesOneWholeCharacter() {
        assertEquals("J", TextCapitalizer.capitalizeFirst("jane"));
        // The two UTF-16 units of a supplementary character come back together, never just the
        // first half.
        assertEquals("\uD83D\uDE00", TextCapitalizer.capitalizeFirst("\uD83D\uDE00x"));
        assertEquals("", TextCapitalizer.capitalizeFirst(""));
        // Null and empty input both give an empty string rather than an exception.
        assertEquals("", TextCapitalizer.capitalizeFirst(null));
    }

    @Test
    public void uuidBytesAreBigEndianAndHexIsUpperCase() {
        ParcelUuid uuid = new ParcelUuid(UUID.fromString("0102030a-0b0c-0d0e-0f10-1112131415ff"));
        // Bytes follow the uuid's hex digits in order, most significant first, and the hex drops
        // the dashes and upper-cases letters, as the final byte ff shows.
        assertEquals("0102030A0B0C0D0E0F101112131415FF", UuidHex.toHex(UuidHex.toBytes(uuid)));
        assertEquals("", UuidHex.toHex(new byte[0]));
    }
}
