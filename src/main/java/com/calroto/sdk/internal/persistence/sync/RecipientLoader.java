/*
 * Loads status rows for one recipient id and reduces the map from toRecipients to a single
 * MessageRecipientImpl.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calroto.sdk.internal.messaging.models.MessageRecipientImpl;

import java.util.Map;

final class RecipientLoader implements Load.CursorReader<MessageRecipientImpl> {
    final Long recipientId;

    RecipientLoader(Long recipientId) {
        this.recipientId = recipientId;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryMessageRecipientStatus(database, recipientId);
    }

    @Override
    public MessageRecipientImpl readModels(SQLiteDatabase database, Cursor cursor) {
        Map map = Load.CursorToModel.toRecipients(cursor);
        // An empty map gives null. Otherwise the result is whichever value the map's iterator
        // returns first, cast without a check.
        return map.isEmpty() ? null : (MessageRecipientImpl) map.values().iterator().next();
    }
}
