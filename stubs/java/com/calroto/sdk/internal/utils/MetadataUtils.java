/*
 * Stand-in for the messaging SDK's metadata helpers (not in the tree): metadata as a map from
 * dotted key paths to timestamped strings, and the keys one map lost against another.
 */
package com.calroto.sdk.internal.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class MetadataUtils {
    private MetadataUtils() {
    }

    /** A dotted path such as "a.b.c". */
    public static final class KeyPath {
        private final String path;

        public KeyPath(String path) {
            this.path = path;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof KeyPath && path.equals(((KeyPath) other).path);
        }

        @Override
        public int hashCode() {
            return path.hashCode();
        }

        @Override
        public String toString() {
            return path;
        }
    }

    public static final class MetadataString {
        private final String value;
        private final Long timestamp;

        public MetadataString(String value, Long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return value + "@" + timestamp;
        }
    }

    public static class MetadataKeyPathMap extends LinkedHashMap<KeyPath, MetadataString> {
        public void putKeyPath(String path, MetadataString value) {
            put(new KeyPath(path), value);
        }
    }

    /** The paths in before that after no longer has. */
    public static Collection<KeyPath> findRemovedKeys(MetadataKeyPathMap before, MetadataKeyPathMap after) {
        Collection<KeyPath> removed = new ArrayList<>();
        for (KeyPath path : before.keySet()) {
            if (!after.containsKey(path)) removed.add(path);
        }
        return removed;
    }
}
