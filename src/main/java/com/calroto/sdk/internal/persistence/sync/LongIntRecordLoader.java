package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The boxed rowId may be null and is passed to queryEventsByTargetSeq as is, with no check here.
 */
final class LongIntRecordLoader implements Load.CursorReader<List> {
    final Long rowId;
    final int offset;

    LongIntRecordLoader(Long rowId, int offset) {
        this.rowId = rowId;
        this.offset = offset;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryEventsByTargetSeq(database, rowId, offset);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRecords(cursor);
    }
}
