/*
 * Looks up messages by Uri through queryMessageByUri and converts them with toUriRecords.
 * UriRowLoader takes the same kind of Uri but returns message parts instead.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

final class UriRecordLoader implements Load.CursorReader<List> {
    final Uri uri;

    UriRecordLoader(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryMessageByUri(database, uri);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toUriRecords(cursor);
    }
}
