package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The remote counterpart of IdRecordLoader. It looks up one value by database id in the same way
 * but reads rows through toRemoteKeyedValues.
 */
final class IdRowLoader implements Load.CursorReader<List> {
    final Long keyedValueId;

    IdRowLoader(Long keyedValueId) {
        this.keyedValueId = keyedValueId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryRemoteKeyedValue(database, keyedValueId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRemoteKeyedValues(cursor);
    }
}
