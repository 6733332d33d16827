/*
 * Looks up events by client UUID with queryEventsByClientId and converts them with toRecords, the
 * same converter that the event-by-id and event-by-sequence loaders use.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.UUID;

final class UuidRecordLoader implements Load.CursorReader<List> {
    final UUID uuid;

    UuidRecordLoader(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryEventsByClientId(database, uuid);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRecords(cursor);
    }
}
