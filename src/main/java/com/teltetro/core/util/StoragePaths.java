package com.teltetro.core.util;

import android.net.Uri;

import java.io.File;

/**
 * Transforms storage paths into Uris and Files, mapping the emulated
 * storage root onto /sdcard.
 */
public abstract class StoragePaths {
    /**
     * Returns the Uri for a given path.
     *
     * <code>/storage/emulated/0/img.png</code> is converted to <code>/sdcard/img.png</code>,
     *
     * <code>file:/storage/emulated/0/img.png</code> is converted to <code>/sdcard/img.png</code>,
     *
     * any other path is parsed as is.
     *
     * @param sdcardAwarePath the path to convert into the right path.
     * @return a URI for the path, or null for a null or empty path.
     */
    public static Uri toUri(String sdcardAwarePath) {
        if (sdcardAwarePath == null || sdcardAwarePath.length() < 1)
            return null;

        // replace rewrites every occurrence, not only the prefix, and the file: scheme is dropped,
        // leaving a plain path.
        if (sdcardAwarePath.startsWith("file:/storage/emulated/0")) {
            sdcardAwarePath = sdcardAwarePath.replace("file:/storage/emulated/0", "/sdcard");
        } else if (sdcardAwarePath.startsWith("/storage/emulated/0")) {
            sdcardAwarePath = sdcardAwarePath.replace("/storage/emulated/0", "/sdcard");
        }

        return Uri.parse(sdcardAwarePath);
    }

    /**
     * Returns the File handle for a given path; the file at that path may not exist.
     *
     * @param path the path to use.
     * @return a handle to a file, or null for a null or empty path.
     */
    public static File toFile(String path) {
        // The Uri string is used as a file path, so any other "file:" input keeps its scheme:
        // "file:/data/x" gives a File named "file:/data/x".
        Uri uri = toUri(path);
        return uri != null ? new File(uri.toString()) : null;
    }
}
