/*
 * Selects message parts whose transfer status is among the given statuses and converts the rows
 * with toMessageParts.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calroto.sdk.messaging.MessagePart;

import java.util.List;

final class TransferStatusLoader implements Load.CursorReader<List> {
    /**
     * The array is stored by reference, not copied, so changing it after construction changes what
     * later openCursor calls query.
     */
    final MessagePart.TransferStatus[] statuses;

    TransferStatusLoader(MessagePart.TransferStatus[] statuses) {
        this.statuses = statuses;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryMessagePartsByTransferStatus(database, statuses);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toMessageParts(cursor);
    }
}
