/*
 * Remote counterpart of KeyedValueLoader: it matches remote keyed values by object type, parent id
 * and key type, and converts the rows with toRemoteKeyedValues.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calroto.sdk.internal.messaging.models.RemoteKeyedValueImpl;

import java.util.List;

final class RemoteKeyedValueLoader implements Load.CursorReader<List> {
    /**
     * These types come from RemoteKeyedValueImpl, not LocalKeyedValueImpl, so the local enums
     * cannot be passed here. All three fields reach queryRemoteKeyedValuesByKey unchanged.
     */
    final RemoteKeyedValueImpl.ObjectType objectType;
    final Long parentId;
    final RemoteKeyedValueImpl.KeyType keyType;

    RemoteKeyedValueLoader(RemoteKeyedValueImpl.ObjectType objectType, Long parentId, RemoteKeyedValueImpl.KeyType keyType) {
        this.objectType = objectType;
        this.parentId = parentId;
        this.keyType = keyType;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryRemoteKeyedValuesByKey(database, objectType, parentId, keyType);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRemoteKeyedValues(cursor);
    }
}
