package com.calroto.sdk.internal.syncrecon.services;

import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps persisted read counts current after a conversation changes.
 */
public class ReadcountService {
    public interface Persistence {

        /**
         * Given a conversation id, this updates the readcount of the Conversation in persistence.
         *
         * @param db             Database
         * @param conversationId conversation identifier
         */
        void updateReadCount(SQLiteDatabase db, String conversationId);

        /**
         * Refreshes the total unread messages count
         *
         * @param db Database
         */
        void refreshTotalCount(SQLiteDatabase db);
    }

    /**
     * Updates the readcount and total_unread_messages fields in persistence for one conversation
     *
     * @param db             Database
     * @param conversationId Conversation identifier
     * @param persistence    {@link Persistence}
     */
    public synchronized static void applyReadCountUpdate(SQLiteDatabase db, String conversationId,
                                                         Persistence persistence) {
        // The conversation's count is written first, so the refreshed total can include it. Calls
        // run one at a time through the class lock.
        persistence.updateReadCount(db, conversationId);
        persistence.refreshTotalCount(db);
    }
}
