/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging;

import android.net.Uri;

import com.calroto.sdk.internal.messaging.models.ConversationImpl;
import com.calroto.sdk.internal.messaging.models.MessageImpl;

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

    public ConversationImpl getConversation(Uri id, boolean create) {
        Object object = get(id, create);
        return object instanceof ConversationImpl ? (ConversationImpl) object : null;
    }

    public MessageImpl getMessage(Uri id, boolean create) {
        Object object = get(id, create);
        return object instanceof MessageImpl ? (MessageImpl) object : null;
    }

    /** Keeps the changed objects and records them in the transaction. */
    public synchronized void update(ChangeableTransaction transaction, Changeable[] changed) {
        for (Changeable object : changed) {
            objects.put(object.getId(), object);
            transaction.add(object);
        }
    }
}
