package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Pairs Load.Cursors.queryStreams with toRows, so readModels expects a cursor opened by openCursor.
 */
final class AllRowsLoader implements Load.CursorReader<List> {
    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryStreams(database);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRows(cursor);
    }
}
