package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Keyed by message id. Its cursor comes from rowListForMessage and is read with the shared toRows.
 */
final class IdListLoader implements Load.CursorReader<List> {
    final Long messageId;

    IdListLoader(Long messageId) {
        this.messageId = messageId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.rowListForMessage(database, messageId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRows(cursor);
    }
}
