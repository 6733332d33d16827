package com.calroto.sdk.internal.syncrecon.services;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.calroto.sdk.internal.messaging.Changeable;
import com.calroto.sdk.internal.messaging.ChangeableCache;
import com.calroto.sdk.internal.messaging.ChangeableTransaction;
import com.calroto.sdk.internal.messaging.models.ConversationImpl;
import com.calroto.sdk.internal.messaging.models.MessageImpl;
import com.calroto.sdk.messaging.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Brings the last message of cached conversations in line with what persistence says is last.
 */
public class LastMessageService {
    public interface Persistence {

        /**
         * Returns the uri of the last_message for the given conversationId
         *
         * @param db             SQLite Database
         * @param conversationId Conversation id
         * @return Message Uri
         */
        Uri getLastMessageUri(SQLiteDatabase db, Long conversationId);

        /**
         * Returns a Conversation Uri given the provided conversation identifier if known
         *
         * @param db            SQLite Database
         * @param conversationId Conversation id
         * @return Conversation Uri
         */
        Uri getConversationUri(SQLiteDatabase db, Long conversationId);
    }

    /**
     * Updates the last_message field of the provided conversation ids to match the last
     * message in the given conversation ids.  Conversations not present in the cache are skipped.
     *
     * @param db              SQLite Database
     * @param conversationIds Conversation Ids where persisted state has changed.
     * @param persistence     {@link Persistence}
     * @param memcache        {@link ChangeableCache}
     * @param ct              {@link ChangeableTransaction}
     */
    public synchronized static void updateLastMessages(SQLiteDatabase db,
                                                       Collection<Long> conversationIds,
                                                       Persistence persistence, ChangeableCache memcache, ChangeableTransaction ct) {
        // Sized for the case where every conversation changes.
        List<Changeable> changedObjects = new ArrayList<Changeable>(conversationIds.size());
        for (Long id : conversationIds) {
            // Retrieve Conversation and Last Message
            Uri cUri = persistence.getConversationUri(db, id);
            // Conversations with no known Uri, or not in the cache, are skipped without change.
            if (cUri == null) continue;
            ConversationImpl c = memcache.getConversation(cUri, false);
            if (c == null) continue;

            Uri lmUri = persistence.getLastMessageUri(db, id);
            Message clm = c.getLastMessage();

            // Persistence has no last message but the cached conversation still has one, so it is
            // cleared.
            if (clm != null && lmUri == null) {
                c.setLastMessageId((Uri) null);
                changedObjects.add(c);
                continue;
            } else if (lmUri == null) {
                // Neither side has a last message, so there is nothing to change.
                continue;
            }

            MessageImpl lm = memcache.getMessage(lmUri, false);
            // The persisted last message is not cached, so the conversation is left as it is.
            if (lm == null) continue;

            // Update the Conversation's last_message if it doesn't match persisted data
            if (clm == null) {
                c.setLastMessageId(lm.getId());
                changedObjects.add(c);
            } else if (clm.getPosition() < lm.getPosition()) {
                c.setLastMessageId(lm.getId());
                changedObjects.add(c);
            } else if (clm.isDeleted()) {
                c.setLastMessageId(lm.getId());
                changedObjects.add(c);
            }
        }
        // All changed conversations go in one cache update, and the call is skipped when nothing
        // changed.
        if (!changedObjects.isEmpty()) {
            memcache.update(ct, changedObjects.toArray(
                    new Changeable[changedObjects.size()]));
        }
    }
}
