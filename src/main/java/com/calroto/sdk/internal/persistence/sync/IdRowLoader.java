package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The remote counterpart of IdRecordLoader. It applies the same conversation filter but reads rows
 * through toRemoteKeyedValues.
 */
final class IdRowLoader implements Load.CursorReader<List> {
    final Long conversationId;

    IdRowLoader(Long conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.remoteKeyedValuesForConversation(database, conversationId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRemoteKeyedValues(cursor);
    }
}
