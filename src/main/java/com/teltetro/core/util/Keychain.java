package com.teltetro.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static string store in the private shared preferences file "keychain"; every write uses
 * commit(), which writes synchronously.
 */
public class Keychain {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("keychain", Context.MODE_PRIVATE);
    }

    /**
     * Get the value of the desired key.
     * @see #clear(android.content.Context, String)
     * @param context the relevant context, not null
     * @param key the key to look up, not null or empty
     * @return the value, or null if one doesn't exist
     */
    public static String get(Context context, String key) {
        Preconditions.checkNotNull(context, "unable to clear a keychain value without a context");
        Preconditions.checkNotEmpty(key, "unable to get value for null or empty key");
        // Returns null for a key that was never set or has been cleared.
        return prefs(context).getString(key, null);
    }

    /**
     * Save a key/value in the keychain.
     * @param context the relevant context, not null
     * @param key the key to set, not null or empty
     * @param value the value to set, not null (see {@link #clear(android.content.Context, String)})
     */
    public static void put(Context context, String key, String value) {
        Preconditions.checkNotNull(context, "unable to clear a keychain value without a context");
        Preconditions.checkNotEmpty(key, "unable to set value for null or empty key");
        // Null is refused here; clear() is the way to remove a value.
        Preconditions.checkNotNull(value, "unable to store null value");
        prefs(context).edit().putString(key, value).commit();
    }

    /**
     * Remove a value from the keychain by setting the associated value to null.
     * @see #get(android.content.Context, String)
     * @param context the relevant context, not null
     * @param key the key to clear, not null or empty
     */
    public static void clear(Context context, String key) {
        Preconditions.checkNotNull(context, "unable to clear a keychain value without a context");
        Preconditions.checkNotEmpty(key, "unable to clear value for null or empty key");
        // Putting null through the editor removes the key, so get() returns null afterwards.
        prefs(context).edit().putString(key, null).commit();
    }

}
