package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Keyed by a stream member id. Its cursor comes from queryStreamsForMember and is read with the
 * shared toRows.
 */
final class IdListLoader implements Load.CursorReader<List> {
    final Long memberId;

    IdListLoader(Long memberId) {
        this.memberId = memberId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryStreamsForMember(database, memberId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRows(cursor);
    }
}
