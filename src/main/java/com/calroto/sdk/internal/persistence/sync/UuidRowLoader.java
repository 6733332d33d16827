/*
 * Finds a stream by its UUID through queryStreamByUuid and reads it with the shared toRows
 * converter. IdSetLoader makes the same kind of lookup by row id.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.UUID;

final class UuidRowLoader implements Load.CursorReader<List> {
    final UUID uuid;

    UuidRowLoader(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryStreamByUuid(database, uuid);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRows(cursor);
    }
}
