package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The boxed rowId goes to queryEventById unchecked, so a null id reaches that query as is.
 */
final class LongRecordLoader implements Load.CursorReader<List> {
    final Long rowId;

    LongRecordLoader(Long rowId) {
        this.rowId = rowId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryEventById(database, rowId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRecords(cursor);
    }
}
