/*
 * Finds events by a stream UUID and an int, both passed to queryEventByStreamUuidAndSeq, and
 * converts the rows with toRecords. PrimitiveRecordLoader makes the same kind of lookup with a
 * long stream id.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.UUID;

final class UuidIntRecordLoader implements Load.CursorReader<List> {
    final UUID uuid;
    final int offset;

    UuidIntRecordLoader(UUID uuid, int offset) {
        this.uuid = uuid;
        this.offset = offset;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryEventByStreamUuidAndSeq(database, uuid, offset);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRecords(cursor);
    }
}
