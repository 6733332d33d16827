/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.messaging;

import android.net.Uri;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.query.Queryable;

import java.util.List;
import java.util.Map;

public abstract class Conversation implements LayerObject, Queryable {

    public enum Property {
        ID, PARTICIPANTS, IS_DISTINCT, IS_DELETED, METADATA, LAST_MESSAGE
    }

    public abstract Uri getId();

    public abstract List<String> getParticipants();

    public abstract boolean isDistinct();

    /** The metadata as nested maps: a key path "a.b" is the value b of the map at a. */
    public abstract Map<String, Object> getMetadata();

    public abstract void putMetadataAtKeyPath(String keyPath, Object value);

    public abstract Message getLastMessage();

    public abstract boolean isDeleted();

    public abstract void delete(LayerClient.DeletionMode mode);

    public abstract void send(Message message);
}
