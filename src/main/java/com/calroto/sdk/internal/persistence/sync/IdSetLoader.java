package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Uses the same toRows reader as IdListLoader, but its cursor is opened by queryStreamById.
 */
final class IdSetLoader implements Load.CursorReader<List> {
    final Long rowId;

    IdSetLoader(Long rowId) {
        this.rowId = rowId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryStreamById(database, rowId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRows(cursor);
    }
}
