/*
 * Stores values in one private preferences file by stacking three formats: strings are saved
 * directly, byte arrays are saved as the text from B64.encode, and Serializable objects are
 * Java-serialized to bytes and saved as byte arrays. Reads go back down the same chain, with
 * getObject calling getBytes and getBytes calling getString. Passing null to any put method
 * removes the key instead. Every write ends in a synchronous commit whose result the caller
 * receives.
 */
package com.calroto.sdk.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SharedPreferencesWrapper stores strings, byte arrays and serialized objects in the SDK's shared preferences.
 */
public class SharedPreferencesWrapper  {
    private static final Log.Tag tag = Log.tag(SharedPreferencesWrapper.class);

    private final Context context;

    public SharedPreferencesWrapper(Context context) {
        this.context = context;
    }

    /**
     * Each call resolves the same fixed file name in private mode, so instances on the same app
     * context read and write the same keys.
     */
    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("layer_sdk_prefs", Context.MODE_PRIVATE);
    }

    public boolean putBytes(String key, byte[] value) {
        if (value == null) {
            return remove(key);
        }
        return putString(key, B64.encode(value));
    }

    public boolean putString(String key, String value) {
        if (value == null) {
            return remove(key);
        }
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        // commit() writes synchronously and returns false if the write fails, and that result is
        // passed back to the caller.
        return editor.commit();
    }

    public boolean remove(String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        return editor.commit();
    }

    public boolean putObject(String key, Serializable value) {
        if (value == null) {
            return remove(key);
        }

        // The object is serialized in memory first, so a serialization failure returns false and
        // leaves the stored value unchanged.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream os = null;
        try {
            os = new ObjectOutputStream(bytes);
            os.writeObject(value);
            os.flush();
            // Flushing before toByteArray() makes sure the bytes still buffered in the
            // ObjectOutputStream are included.
            bytes.flush();
            return putBytes(key, bytes.toByteArray());
        } catch (IOException e) {
            Log.e(tag, "IOException", e);
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                    bytes.close();
                } catch (IOException e) {
                    Log.e(tag, "IOException closing the stream", e);
                }
            }
        }
    }

    public Object getObject(String key) {
        byte[] bytes = getBytes(key);
        if (bytes != null) {
            ObjectInputStream is = null;
            try {
                is = new ObjectInputStream(new ByteArrayInputStream(bytes));
                // IO and class-lookup failures are logged and fall through to return null, so null
                // can mean an absent, empty or unreadable value.
                return is.readObject();
            } catch (IOException e) {
                Log.e(tag, "IOException reading the stream", e);
            } catch (ClassNotFoundException e) {
                Log.e(tag, "ClassNotFoundException", e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Log.e(tag, "IOException closing the stream", e);
                    }
                }
            }
        }
        return null;
    }


    public byte[] getBytes(String key) {
        String base64 = getString(key);
        // An empty stored string is treated as an absent key, not decoded.
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        return B64.decode(base64);
    }

    public String getString(String key) {
        return getPreferences().contains(key) ? getPreferences().getString(key, null) : null;
    }
}
