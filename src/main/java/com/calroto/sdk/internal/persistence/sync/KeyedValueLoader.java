/*
 * Loads local keyed values that match an object type, a parent id and a key type, and turns the
 * rows into a raw List with toLocalKeyedValues.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calroto.sdk.internal.messaging.models.LocalKeyedValueImpl;

import java.util.List;

final class KeyedValueLoader implements Load.CursorReader<List> {
    /**
     * All three fields are set once in the constructor and go to queryLocalKeyedValuesByKey
     * unchanged, so every openCursor call on one instance repeats the same lookup.
     */
    final LocalKeyedValueImpl.ObjectType objectType;
    final Long parentId;
    final LocalKeyedValueImpl.KeyType keyType;

    KeyedValueLoader(LocalKeyedValueImpl.ObjectType objectType, Long parentId, LocalKeyedValueImpl.KeyType keyType) {
        this.objectType = objectType;
        this.parentId = parentId;
        this.keyType = keyType;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryLocalKeyedValuesByKey(database, objectType, parentId, keyType);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toLocalKeyedValues(cursor);
    }
}
