/*
 * Stand-in for the messaging SDK's store lookups that Load's hydration calls (not in the tree):
 * single values read from the local store by database id.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/**
 * Reads single values by database id through firstValue, which binds the id as the only argument
 * and returns the first column of the first row, or null when no row matches. getMessageParts
 * hands its cursor to Load.CursorToModel and closes it afterwards.
 */
public class Helper {

    static Long getMessageDatabaseIdForEvent(SQLiteDatabase db, Long eventDbId) {
        String id = firstValue(db, "SELECT database_identifier FROM messages"
                + " WHERE event_database_identifier = ?", eventDbId);
        return id == null ? null : Long.valueOf(id);
    }

    static int getUnreadMessageCount(SQLiteDatabase db, Long conversationDbId) {
        return Integer.parseInt(firstValue(db, "SELECT COUNT(*) FROM messages"
                + " WHERE conversation_database_identifier = ? AND is_unread = 1"
                + " AND deleted_at IS NULL", conversationDbId));
    }

    static Uri getConversationUri(SQLiteDatabase db, Long conversationDbId) {
        String id = firstValue(db, "SELECT object_identifier FROM conversations"
                + " WHERE database_identifier = ?", conversationDbId);
        return id == null ? null : Uri.parse(id);
    }

    static Uri getMessageUri(SQLiteDatabase db, Long messageDbId) {
        String id = firstValue(db, "SELECT object_identifier FROM messages"
                + " WHERE database_identifier = ?", messageDbId);
        return id == null ? null : Uri.parse(id);
    }

    /** The message's parts in the order they were stored. */
    static List getMessageParts(SQLiteDatabase db, Long messageDbId) {
        Cursor cursor = db.rawQuery("SELECT " + Load.Cursors.TableProjections.MESSAGE_PARTS.columns
                        + " FROM message_parts WHERE message_database_identifier = ?"
                        + " ORDER BY database_identifier",
                new String[]{messageDbId.toString()});
        try {
            return Load.CursorToModel.toMessageParts(cursor);
        } finally {
            cursor.close();
        }
    }

    private static String firstValue(SQLiteDatabase db, String sql, Long id) {
        Cursor cursor = db.rawQuery(sql, new String[]{id.toString()});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
