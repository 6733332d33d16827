/*
 * Stand-in for the messaging SDK's synced key/value record (not in the tree): one metadata key of
 * an object, its value, when the server last confirmed it and when it was deleted.
 */
package com.calroto.sdk.internal.messaging.models;

import com.calroto.sdk.internal.utils.MetadataUtils.MetadataKeyPathMap;
import com.calroto.sdk.internal.utils.MetadataUtils.MetadataString;

import java.util.Date;
import java.util.List;

/**
 * Holds one synced key/value record of an object as plain fields. toKeyPathMap keeps only records
 * whose deletedAt is null and maps each key path to its value stamped with syncedAt; a later
 * record with the same key replaces the earlier one. getStreamDatabaseId gives objectId only for
 * STREAM records and null otherwise.
 */
public class RemoteKeyedValueImpl {
    public enum ObjectType {
        STREAM("stream");

        private final String value;

        ObjectType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum KeyType {
        SYNCABLE_METADATA(1);

        private final int value;

        KeyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Long databaseId;
    private ObjectType objectType;
    private Long objectId;
    private KeyType keyType;
    private String key;
    private String value;
    private Long syncedAt;
    private Date deletedAt;

    /** The live values as key paths, each stamped with when it was synced. */
    public static MetadataKeyPathMap toKeyPathMap(List<RemoteKeyedValueImpl> values) {
        MetadataKeyPathMap map = new MetadataKeyPathMap();
        for (RemoteKeyedValueImpl value : values) {
            if (value.deletedAt == null) {
                map.putKeyPath(value.key, new MetadataString(value.value, value.syncedAt));
            }
        }
        return map;
    }

    public Long getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(Long databaseId) {
        this.databaseId = databaseId;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    /** The owning stream's database id, for stream records. */
    public Long getStreamDatabaseId() {
        return objectType == ObjectType.STREAM ? objectId : null;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getSyncedAt() {
        return syncedAt;
    }

    public void setSyncedAt(Long syncedAt) {
        this.syncedAt = syncedAt;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }
}
