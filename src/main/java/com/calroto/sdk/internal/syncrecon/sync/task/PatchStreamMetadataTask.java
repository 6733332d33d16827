/*
 * Sends locally changed stream metadata entries to the server as one patch, guarded by an expected
 * version, then reconciles local storage with the server's reply. Entries carrying a deletion date
 * become deleted keys, and the rest become key/value pairs. An unrecoverable sync error deletes
 * the local patch records; any failure is recorded as a task error with a null result. On success
 * the reply is applied as a full copy when no version was expected, or as a delta otherwise. The
 * patch records are then stamped as synced and saved, and the stream's metadata timestamp is
 * updated from the reply.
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
import com.calroto.transport.api.SyncErrorType;
import com.calroto.transport.api.SyncException;
import com.calroto.transport.thrift.sync.StreamMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PatchStreamMetadataTask extends BackgroundTask<Void, StreamMetadata> {

    private final ApiClient transport;
    private final Stream stream;
    /**
     * Sent with the patch. Null also makes the reply be treated as the full metadata rather than
     * as a delta.
     */
    private final Long expectedVersion;
    /**
     * Iterated once to build the request, again on an unrecoverable error or when stamping, and
     * again by the final save. It must therefore yield the same records on each pass.
     */
    private final Iterable<RemoteKeyedValueImpl> patches;
    private final Persistence persistence;

    public PatchStreamMetadataTask(Stream stream, Iterable<RemoteKeyedValueImpl> patches, Long expectedVersion, ApiClient transport, Persistence persistence) {
        super(null);
        this.stream = stream;
        this.patches = patches;
        this.expectedVersion = expectedVersion;
        this.transport = transport;
        this.persistence = persistence;
    }

    @Override
    protected StreamMetadata doInBackground(Void arg) {
        StreamMetadata metadata;
        StreamMetadata apiPatchObj = new StreamMetadata();
        for (RemoteKeyedValueImpl patch : patches) {
            // A record with a deletion date contributes only its key to the deleted keys, and its
            // value is ignored.
            if (patch.getDeletedAt() != null) {
                apiPatchObj.addToDeletedKeys(patch.getKey());
            } else {
                apiPatchObj.putToValues(patch.getKey(), patch.getValue());
            }
        }

        try {
            metadata = transport.patchStreamMetadata(stream.getStreamId(), apiPatchObj, expectedVersion);
        } catch (Exception e) {
            // Only an UNRECOVERABLE SyncException discards the local patch records by database id.
            // Other failures keep them and only record the error.
            if (e instanceof SyncException && ((SyncException) e).getErrorType() == SyncErrorType.UNRECOVERABLE) {
                for (RemoteKeyedValueImpl patch : patches) {
                    persistence.deleteRemoteKeyedValue(patch.getDatabaseId());
                }
            }

            addError(new TaskError<>(this, arg, e.getMessage(), e));
            return null;
        }

        try {
            if (expectedVersion == null) {
                // With no expected version, a null reply falls into syncMetadata, which then marks
                // every local key deleted at the current time.
                syncMetadata(metadata);
            } else if (metadata != null) {
                storeMetadataValues(metadata);
            }

            // Mark all patched keys as synced
            for (RemoteKeyedValueImpl patch : patches) {
                // Patches are stamped with the response timestamp, or now without a response, and
                // saved after the server's values and deletions have been applied.
                patch.setSyncedAt(metadata != null ? metadata.getTimestamp() : Long.valueOf(new Date().getTime()));
            }
            // A LayerException from this save or the earlier steps skips the metadata timestamp
            // update below.
            persistence.saveRemoteKeyedValues(patches);

            if (metadata != null) {
                persistence.updateStreamMetadataTimestamp(stream.getStreamId(), metadata.getTimestamp());
            }
        } catch (LayerException e) {
            addError(new TaskError<>(this, arg, e.getMessage(), e));
            return null;
        }

        return metadata;
    }

    /**
     * Treats the reply as the complete metadata and uses one reference timestamp for all changes.
     * That timestamp is the reply's own, or the current time when the reply or its timestamp is
     * missing. Local keys not found among the reply's values are marked deleted before the reply's
     * values are saved.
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
            referenceTimestamp = new Date().getTime();
        } else {
            MetadataKeyPathMap remoteMap = new MetadataKeyPathMap();

            // For example, a reply with timestamp 700 stamps every saved value and every deletion
            // with 700.
            referenceTimestamp = metadata.isSetTimestamp() ? metadata.getTimestamp() : new Date().getTime();

            if (metadata.isSetValues() && (metadata.getValues() != null)) {
                Set<Map.Entry<String, String>> metadataEntries = metadata.getValues().entrySet();
                for (Map.Entry<String, String> entry : metadataEntries) {
                    remoteMap.putKeyPath(entry.getKey(), new MetadataString(entry.getValue(), referenceTimestamp));
                }
            }

            Collection<KeyPath> keysNotInNewMetadata = MetadataUtils.findRemovedKeys(localMap, remoteMap);

            deletedKeys = new ArrayList<>(keysNotInNewMetadata.size());
            for (KeyPath path : keysNotInNewMetadata) {
                deletedKeys.add(path.toString());
            }
        }

        if (!deletedKeys.isEmpty()) {
            markMetadataKeysDeleted(referenceTimestamp, deletedKeys);
        }

        if (metadata != null && metadata.isSetValues()) {
            storeMetadataMap(referenceTimestamp, metadata.getValues());
        }
    }

    /**
     * Applies a delta reply: its values are saved, then its deleted keys are marked deleted, all
     * at the reply timestamp with no current-time fallback.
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
     * Creates one live syncable metadata record per entry for this stream, with a null deletion
     * date, and saves them all in one call.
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
        // One Date is shared by every key, with one persistence call per key.
        Date deletionDate = new Date(timestamp);
        for (String key : keys) {
            persistence.markRemoteKeyedValueDeleted(RemoteKeyedValueImpl.ObjectType.STREAM, stream.getDatabaseId(), key, deletionDate);
        }
    }
}
