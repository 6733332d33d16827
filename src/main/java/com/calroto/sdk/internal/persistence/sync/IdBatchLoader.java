package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Opens queryEventContentParts for one event id and reads with toBatch rather than the shared
 * toRows.
 */
final class IdBatchLoader implements Load.CursorReader<List> {
    final Long rowId;

    IdBatchLoader(Long rowId) {
        this.rowId = rowId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryEventContentParts(database, rowId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toBatch(cursor);
    }
}
