/*
 * Runs queryLatestRecipientStatusByMessage for one message id and returns the whole map from
 * toRecipients, where RecipientLoader keeps only one value of such a map.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

final class RecipientMapLoader implements Load.CursorReader<Map> {
    final Long messageId;

    RecipientMapLoader(Long messageId) {
        this.messageId = messageId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryLatestRecipientStatusByMessage(database, messageId);
    }

    @Override
    public Map readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toRecipients(cursor);
    }
}
