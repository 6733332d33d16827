package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Unlike LongIntRecordLoader, rowId is a primitive long and can never be null. It calls
 * queryEventByStreamIdAndSeq, not queryEventsByTargetSeq.
 */
final class PrimitiveRecordLoader implements Load.CursorReader<List> {
    final long rowId;
    final int offset;

    PrimitiveRecordLoader(long rowId, int offset) {
        this.rowId = rowId;
        this.offset = offset;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryEventByStreamIdAndSeq(database, rowId, offset);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRecords(cursor);
    }
}
