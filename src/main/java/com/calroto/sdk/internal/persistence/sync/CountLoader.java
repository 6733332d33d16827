/*
 * Produces one Long by running querySizeOfStoredMessageParts and converting that cursor with
 * toLong, so readModels should get only the cursor openCursor returned.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

final class CountLoader implements Load.CursorReader<Long> {
    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.querySizeOfStoredMessageParts(database);
    }

    @Override
    public Long readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toLong(cursor);
    }
}
