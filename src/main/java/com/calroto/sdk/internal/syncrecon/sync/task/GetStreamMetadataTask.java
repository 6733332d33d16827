/*
 * Fetches one stream's metadata from the server and makes the locally stored syncable metadata
 * agree with it. With a null `since` the response is treated as the complete copy: local keys it
 * lacks are marked deleted and its values are saved. With a non-null `since` the response is
 * applied as a delta of values and deleted keys. A transport exception or a LayerException from
 * persistence is recorded as a task error and the task returns null. Otherwise the stream's stored
 * metadata timestamp is set to the response timestamp and the response is returned.
 */
package com.calroto.sdk.internal.syncrecon.sync.task;

import com.calroto.common.task.BackgroundTask;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.internal.messaging.models.RemoteKeyedValueImpl;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster.Persistence;
import com.calroto.sdk.internal.utils.MetadataUtils;
import com.calroto.sdk.internal.utils.MetadataUtils.KeyPath;
import com.calroto.sdk.internal.utils.MetadataUtils.MetadataKeyPathMap;
import com.calroto.sdk.internal.utils.MetadataUtils.MetadataString;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.Stream;
import com.calroto.transport.thrift.sync.StreamMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetStreamMetadataTask extends BackgroundTask<Void, StreamMetadata> {

    private final ApiClient transport;
    private final Stream stream;
    /**
     * Null selects full reconciliation through syncMetadata; any other value selects applying the
     * response as a delta through storeMetadataValues.
     */
    private final Long since;
    private final Persistence persistence;

    public GetStreamMetadataTask(Stream stream, Long since, ApiClient transport, Persistence persistence) {
        // The task takes no input, so the base class is given null and doInBackground receives a
        // null argument.
        super(null);
        this.stream = stream;
        this.since = since;
        this.transport = transport;
        this.persistence = persistence;
    }

    @Override
    protected StreamMetadata doInBackground(Void arg) {
        StreamMetadata metadata;
        try {
            // Any exception thrown here ends the task before persistence is touched.
            metadata = transport.getStreamMetadata(stream.getStreamId(), since);
        } catch (Exception e) {
            addError(new TaskError<>(this, arg, e.getMessage(), e));
            return null;
        }

        try {
            // A null response with a null `since` still goes to syncMetadata, which then marks
            // every local key deleted. A null response with a non-null `since` changes nothing.
            if (since == null) {
                syncMetadata(metadata);
            } else if (metadata != null) {
                storeMetadataValues(metadata);
            }

            if (metadata != null) {
                // This runs only after the local changes succeeded, because a LayerException above
                // returns first.
                persistence.updateStreamMetadataTimestamp(stream.getStreamId(), metadata.getTimestamp());
            }
        } catch (LayerException e) {
            addError(new TaskError<>(this, arg, e.getMessage(), e));
            return null;
        }

        return metadata;
    }

    /**
     * Reconciles against a full server copy, and all deletions and saves share one reference
     * timestamp. For example, local keys a and b with server values {a: 1} at timestamp 500 should
     * leave b marked deleted at 500 and a saved with syncedAt 500.
     */
    private void syncMetadata(StreamMetadata metadata) {
        List<String> deletedKeys;

        Long referenceTimestamp;

        MetadataKeyPathMap localMap = RemoteKeyedValueImpl.toKeyPathMap(persistence.getRemoteKeyedValues(RemoteKeyedValueImpl.ObjectType.STREAM, stream.getDatabaseId(), RemoteKeyedValueImpl.KeyType.SYNCABLE_METADATA));
        if (metadata == null) {
            Collection<KeyPath> allKeys = localMap.keySet();
            deletedKeys = new ArrayList<>(allKeys.size());
            for (KeyPath path : allKeys) {
                deletedKeys.add(path.toString());
            }
            // With no response at all, the current time is used as the deletion date for every
            // local key.
            referenceTimestamp = new Date().getTime();
        } else {
            MetadataKeyPathMap remoteMap = new MetadataKeyPathMap();

            // The response timestamp is preferred, and the current time is used only when it is
            // unset.
            referenceTimestamp = metadata.isSetTimestamp() ? metadata.getTimestamp() : new Date().getTime();

            if (metadata.isSetValues() && (metadata.getValues() != null)) {
                Set<Map.Entry<String, String>> metadataEntries = metadata.getValues().entrySet();
                for (Map.Entry<String, String> entry : metadataEntries) {
                    // Each server value is wrapped with the reference timestamp so the remote map
                    // can be compared with the local key-path map.
                    remoteMap.putKeyPath(entry.getKey(), new MetadataString(entry.getValue(), referenceTimestamp));
                }
            }

            Collection<KeyPath> keysNotInNewMetadata = MetadataUtils.findRemovedKeys(localMap, remoteMap);

            deletedKeys = new ArrayList<>(keysNotInNewMetadata.size());
            for (KeyPath path : keysNotInNewMetadata) {
                deletedKeys.add(path.toString());
            }
        }

        // Deletions are written before the server values are saved, and nothing is written for
        // deletions when the list is empty.
        if (!deletedKeys.isEmpty()) {
            markMetadataKeysDeleted(referenceTimestamp, deletedKeys);
        }

        // Values are saved only when the response carries a value map, so a response without one
        // leaves only the deletions applied.
        if (metadata != null && metadata.isSetValues()) {
            storeMetadataMap(referenceTimestamp, metadata.getValues());
        }
    }

    /**
     * Applies a delta response: values first, then deleted keys. Both use the response timestamp
     * directly, with no fallback to the current time as in syncMetadata.
     */
    private void storeMetadataValues(StreamMetadata metadata) {
        Long timestamp = metadata.getTimestamp();

        if (metadata.isSetValues()) {
            storeMetadataMap(timestamp, metadata.getValues());
        }

        if (metadata.isSetDeletedKeys()) {
            markMetadataKeysDeleted(timestamp, metadata.getDeletedKeys());
        }
    }

    /**
     * Builds one record per entry, tied to the stream's database id as syncable metadata. Each
     * record has a null deletion date, and all records are saved in a single persistence call.
     */
    private void storeMetadataMap(Long timestamp, Map<String, String> map) {
        List<RemoteKeyedValueImpl> objectsToStore = new ArrayList<>(map.size());
        Set<Map.Entry<String, String>> metadataEntries = map.entrySet();
        for (Map.Entry<String, String> entry : metadataEntries) {
            RemoteKeyedValueImpl objectToStore = new RemoteKeyedValueImpl();
            objectToStore.setObjectType(RemoteKeyedValueImpl.ObjectType.STREAM);
            objectToStore.setObjectId(stream.getDatabaseId());
            objectToStore.setKeyType(RemoteKeyedValueImpl.KeyType.SYNCABLE_METADATA);
            objectToStore.setKey(entry.getKey());
            objectToStore.setValue(entry.getValue());
            objectToStore.setSyncedAt(timestamp);
            objectToStore.setDeletedAt((Date) null);

            objectsToStore.add(objectToStore);
        }
        persistence.saveRemoteKeyedValues(objectsToStore);
    }

    private void markMetadataKeysDeleted(Long timestamp, Iterable<String> keys) {
        // The millisecond timestamp is converted once, so every key gets the same deletion date
        // through one persistence call per key.
        Date deletionDate = new Date(timestamp);
        for (String key : keys) {
            persistence.markRemoteKeyedValueDeleted(RemoteKeyedValueImpl.ObjectType.STREAM, stream.getDatabaseId(), key, deletionDate);
        }
    }
}
