/*
 * Stand-in for the messaging SDK's internal file helper (not in the tree), written from its one
 * caller, which deletes downloaded content.
 */
package com.calroto.sdk.internal.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** A file can go when its directory may be written. */
    public static boolean canDelete(File file) {
        File parent = file.getAbsoluteFile().getParentFile();
        return parent != null && parent.canWrite();
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
