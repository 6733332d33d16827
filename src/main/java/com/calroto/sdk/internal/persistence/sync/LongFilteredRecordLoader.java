/*
 * Fetches the participant rows for one conversation id and turns them into a raw List through
 * toFilteredRecords.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Pairs queryConversationParticipants with toFilteredRecords, so changing one side's columns
 * means changing the other.
 */
final class LongFilteredRecordLoader implements Load.CursorReader<List> {
    /**
     * This boxed id goes to queryConversationParticipants with no null check, so a null value
     * reaches that query as it is.
     */
    final Long rowId;

    LongFilteredRecordLoader(Long rowId) {
        this.rowId = rowId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryConversationParticipants(database, rowId);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toFilteredRecords(cursor);
    }
}
