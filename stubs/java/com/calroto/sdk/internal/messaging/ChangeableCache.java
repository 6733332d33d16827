/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** The client's conversations, messages and parts by id, as changes refer to them. */
public class ChangeableCache {
    private final Map<Uri, Object> objects = new HashMap<>();

    public synchronized void put(Uri id, Object object) {
        objects.put(id, object);
    }

    /** The object with that id; when it is not cached and may be made, null all the same. */
    public synchronized Object get(Uri id, boolean create) {
        return objects.get(id);
    }
}
