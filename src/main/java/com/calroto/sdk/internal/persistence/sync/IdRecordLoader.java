package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Loads one local keyed value by its database id and reads it with toLocalKeyedValues, as
 * KeyedValueLoader does.
 */
final class IdRecordLoader implements Load.CursorReader<List> {
    final Long keyedValueId;

    IdRecordLoader(Long keyedValueId) {
        this.keyedValueId = keyedValueId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryLocalKeyedValue(database, keyedValueId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toLocalKeyedValues(cursor);
    }
}
