package com.teltetro.core.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Encodes images for the core.
 */
public class ImageUtils {

    /**
     * The bitmap as JPEG bytes, as a profile picture is stored and sent.
     */
    public static byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
