package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Has no parameters, so every instance calls Load.Cursors.queryPendingStreams the same way and
 * reads with toRows.
 */
final class UnfilteredRecordLoader implements Load.CursorReader<List> {
    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryPendingStreams(database);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRows(cursor);
    }
}
