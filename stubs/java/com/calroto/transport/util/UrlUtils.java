/*
 * Stand-in for the messaging SDK's URL helper (not in the tree): a path resolved against a host URL.
 */
package com.calroto.transport.util;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static URL resolve(URL base, String path) {
        try {
            return new URL(base, path);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Bad path " + path, e);
        }
    }
}
