package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/**
 * Takes the same Uri as UriRecordLoader, but opens queryMessagePartsByUri and reads the rows with
 * toMessageParts.
 */
final class UriRowLoader implements Load.CursorReader<List> {
    final Uri uri;

    UriRowLoader(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Cursor openCursor(SQLiteDatabase database) {
        return Load.Cursors.queryMessagePartsByUri(database, uri);
    }

    @Override
    public List readModels(SQLiteDatabase database, Cursor cursor) {
        return Load.CursorToModel.toMessageParts(cursor);
    }
}
