/*
 * Stand-in for the messaging SDK's internal logger (not in the tree), written from its callers:
 * tagged messages at Android's priorities, passed on to Timber.
 */
package com.calroto.sdk.internal.utils;

import timber.log.Timber;

public final class Log {
    /** Messages below this priority are not loggable. */
    private static int minPriority = android.util.Log.VERBOSE;

    public static final class Tag {
        final String name;

        Tag(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private Log() {
    }

    public static Tag tag(Class<?> type) {
        return new Tag(type.getSimpleName());
    }

    public static boolean isLoggable(int priority) {
        return priority >= minPriority;
    }

    public static void v(Tag tag, String message) {
        Timber.tag(tag.name).v(message);
    }

    public static void d(Tag tag, String message) {
        Timber.tag(tag.name).d(message);
    }

    public static void w(Tag tag, String message) {
        Timber.tag(tag.name).w(message);
    }

    public static void e(Tag tag, String message) {
        Timber.tag(tag.name).e(message);
    }

    public static void e(Tag tag, String message, Throwable t) {
        Timber.tag(tag.name).e(t, message);
    }

    public static void traceBegin(Tag tag) {
        Timber.tag(tag.name).v("begin");
    }

    public static void traceEnd(Tag tag) {
        Timber.tag(tag.name).v("end");
    }
}
