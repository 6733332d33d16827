/*
 * Reads and writes boolean and int flags in one private SharedPreferences file named
 * "ui_preferences".
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesUtils {

    public static void setBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as false here and as 0 in getInt.
     */
    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void setInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }

    private static SharedPreferences getPreferences(Context context) {
        // A null context fails here with a RuntimeException instead of a NullPointerException
        // later on.
        if (context == null) {
            throw new RuntimeException("Why you mother fucker gives me a null context?");
        }
        return context.getSharedPreferences("ui_preferences", Context.MODE_PRIVATE);
    }

}
