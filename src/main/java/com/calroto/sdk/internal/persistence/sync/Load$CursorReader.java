package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Pairs a query with code that turns a cursor row into an object.
 */
interface Load$CursorReader {

    Cursor openCursor(SQLiteDatabase db);

    Object readObject(SQLiteDatabase db, Cursor cursor);
}
