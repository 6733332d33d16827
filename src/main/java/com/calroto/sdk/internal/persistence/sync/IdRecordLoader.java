package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Loads local keyed values for one conversation and reads them with toLocalKeyedValues, as
 * KeyedValueLoader does.
 */
final class IdRecordLoader implements Load.CursorReader<List> {
    final Long conversationId;

    IdRecordLoader(Long conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.localKeyedValuesForConversation(database, conversationId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toLocalKeyedValues(cursor);
    }
}
