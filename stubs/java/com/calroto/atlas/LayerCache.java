/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.calroto.sdk.LayerClient;

/** A memory cache of the pictures the views show, emptied when the system runs low. */
public class LayerCache {
    private final LayerClient client;
    private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public LayerCache(LayerClient client) {
        this.client = client;
    }

    public Bitmap getBitmap(String key) {
        return bitmaps.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        bitmaps.put(key, bitmap);
    }

    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            bitmaps.evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            bitmaps.trimToSize(bitmaps.size() / 2);
        }
    }
}
