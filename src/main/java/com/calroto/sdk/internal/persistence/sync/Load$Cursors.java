package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.calroto.sdk.internal.messaging.models.LocalKeyedValueImpl$KeyType;
import com.calroto.sdk.internal.messaging.models.LocalKeyedValueImpl$ObjectType;
import com.calroto.sdk.internal.messaging.models.RemoteKeyedValueImpl$KeyType;
import com.calroto.sdk.internal.messaging.models.RemoteKeyedValueImpl$ObjectType;
import com.calroto.sdk.messaging.MessagePart$TransferStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Static SQL lookups for the sync layer. Nothing here closes the returned cursors, so each caller
 * owns one. Long ids passed through toString() must be non-null, or a NullPointerException is
 * thrown before the query runs.
 */
public class Load$Cursors {

    /**
     * Only streams with no deleted_at and a stream_id. Most recent last_message_received_at comes
     * first, and database_identifier breaks ties so the order is repeatable.
     */
    static Cursor queryStreams(SQLiteDatabase db) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.STREAMS.columns
                + " FROM streams WHERE deleted_at IS NULL AND stream_id IS NOT NULL"
                + " ORDER BY last_message_received_at DESC, database_identifier"
                , null);
    }

    /**
     * Uses the qualified projection and alias because stream_members is also in the FROM clause.
     * The result is the stream row that owns the given stream_members rowid.
     */
    static Cursor queryStreamsForMember(SQLiteDatabase db, Long steamMemberDBID) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.STREAMS.qualifiedColumns
                        + " FROM "
                        + Load$Cursors$TableProjections.STREAMS.tableWithAlias
                        + ", stream_members WHERE stream_members._ROWID_ = ? AND "
                        + Load$Cursors$TableProjections.STREAMS.alias
                        + ".database_identifier = stream_members.stream_database_identifier"
                , new String[]{steamMemberDBID.toString()});
    }

    /**
     * The WHERE clause requires a non-null conversations column. So streams with no matching
     * conversation row never appear, even though the join is LEFT.
     */
    static Cursor queryDeletedConversationStreams(SQLiteDatabase db) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.STREAMS.qualifiedColumns
                        + " FROM "
                        + Load$Cursors$TableProjections.STREAMS.tableWithAlias
                        + " LEFT JOIN conversations ON ("
                        + Load$Cursors$TableProjections.STREAMS.alias
                        + ".database_identifier = conversations.stream_database_identifier)"
                        + " WHERE conversations.deleted_at IS NOT NULL"
                        + " ORDER BY " + Load$Cursors$TableProjections.STREAMS.alias + ".database_identifier",
                null);
    }

    /**
     * Streams that still lack a stream_id, in ascending database_identifier.
     */
    static Cursor queryPendingStreams(SQLiteDatabase db) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.STREAMS.columns
                + " FROM streams WHERE stream_id IS NULL"
                + " ORDER BY streams.database_identifier", null);
    }

    /**
     * stream_id is matched against an X'..' blob literal, not a bound argument. rawQuery binds
     * arguments as text, and in SQLite a text value never equals a blob.
     */
    static Cursor queryStreamByUuid(SQLiteDatabase db, UUID streamId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.STREAMS.columns
                + " FROM streams WHERE stream_id = " + Util.toBlobLiteral(streamId), null);
    }

    static Cursor queryStreamById(SQLiteDatabase db, Long streamBdId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.STREAMS.columns
                + " FROM streams WHERE database_identifier = ?", new String[]{streamBdId.toString()});
    }

    /**
     * Members come back in ascending rowid, which gives callers a stable order.
     */
    static Cursor queryStreamMembers(SQLiteDatabase db, Long streamBdId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.STREAM_MEMBERS.columns
                        + " FROM stream_members WHERE stream_database_identifier = ?"
                        + " ORDER BY _ROWID_",
                new String[]{streamBdId.toString()});
    }

    static Cursor queryStreamMember(SQLiteDatabase db, Long streamMemberBdId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.STREAM_MEMBERS.columns
                        + " FROM stream_members WHERE _ROWID_ = ?",
                new String[]{streamMemberBdId.toString()});
    }

    /**
     * Each row carries the event columns plus its stream's stream_id, through the qe/qs aliases.
     * The inner join drops events whose stream row is missing. This returns events with no seq
     * yet, except type 10, oldest database_identifier first.
     */
    static Cursor queryEventsPendingSeq(SQLiteDatabase db) {
        return db.rawQuery("SELECT "
                + Load$Cursors$TableProjections.EVENTS.qualifiedColumns
                + ", " + Load$Cursors$TableProjections.STREAMS.alias
                + ".stream_id FROM "
                + Load$Cursors$TableProjections.EVENTS.tableWithAlias
                + ", " + Load$Cursors$TableProjections.STREAMS.tableWithAlias
                + " WHERE qe.stream_database_identifier = qs.database_identifier"
                + " AND qe.seq IS NULL"
                + " AND qe.type != 10"
                + " ORDER BY qe.database_identifier", null);
    }

    /**
     * streamBdId and targetSeq are written into the SQL as digits. A null streamBdId becomes the
     * text null, and "= null" matches no row. Results are in ascending seq.
     */
    static Cursor queryEventsByTargetSeq(SQLiteDatabase db, Long streamBdId, int targetSeq) {
        return db.rawQuery("SELECT "
                + Load$Cursors$TableProjections.EVENTS.qualifiedColumns
                + ", " + Load$Cursors$TableProjections.STREAMS.alias + ".stream_id FROM "
                + Load$Cursors$TableProjections.EVENTS.tableWithAlias
                + ", " + Load$Cursors$TableProjections.STREAMS.tableWithAlias
                + " WHERE qe.stream_database_identifier = qs.database_identifier"
                + "  AND qe.stream_database_identifier = " + streamBdId
                + " AND qe.target_seq = " + targetSeq
                + " ORDER BY qe.seq ASC", null);
    }

    static Cursor queryEventById(SQLiteDatabase db, Long eventBdId) {
        return db.rawQuery("SELECT "
                        + Load$Cursors$TableProjections.EVENTS.qualifiedColumns
                        + ", " + Load$Cursors$TableProjections.STREAMS.alias + ".stream_id FROM "
                        + Load$Cursors$TableProjections.EVENTS.tableWithAlias
                        + ", " + Load$Cursors$TableProjections.STREAMS.tableWithAlias
                        + " WHERE qe.stream_database_identifier = qs.database_identifier"
                        + " AND qe.database_identifier = ?",
                new String[]{eventBdId.toString()});
    }

    /**
     * Looks up by the stream's UUID (blob literal), whereas queryEventByStreamIdAndSeq looks up by
     * the stream's local database_identifier.
     */
    static Cursor queryEventByStreamUuidAndSeq(SQLiteDatabase db, UUID streamUuid, int seq) {
        return db.rawQuery("SELECT "
                + Load$Cursors$TableProjections.EVENTS.qualifiedColumns
                + ", " + Load$Cursors$TableProjections.STREAMS.alias + ".stream_id FROM "
                + Load$Cursors$TableProjections.EVENTS.tableWithAlias
                + ", " + Load$Cursors$TableProjections.STREAMS.tableWithAlias
                + " WHERE qe.stream_database_identifier = qs.database_identifier"
                + " AND qs.stream_id = " + Util.toBlobLiteral(streamUuid)
                + " AND qe.seq = " + seq, null);
    }

    /**
     * streamId here is the local database_identifier of the stream, not the stream_id UUID column.
     */
    static Cursor queryEventByStreamIdAndSeq(SQLiteDatabase db, Long streamId, int seq) {
        return db.rawQuery("SELECT "
                + Load$Cursors$TableProjections.EVENTS.qualifiedColumns
                + ", " + Load$Cursors$TableProjections.STREAMS.alias + ".stream_id FROM "
                + Load$Cursors$TableProjections.EVENTS.tableWithAlias
                + ", " + Load$Cursors$TableProjections.STREAMS.tableWithAlias
                + " WHERE qe.stream_database_identifier = qs.database_identifier"
                + " AND qs.database_identifier = " + streamId
                + " AND qe.seq = " + seq, null);
    }

    /**
     * Matches client_id as a blob literal. Several events can share one client_id, so more than
     * one row may return.
     */
    static Cursor queryEventsByClientId(SQLiteDatabase db, UUID clientId) {
        return db.rawQuery("SELECT "
                + Load$Cursors$TableProjections.EVENTS.qualifiedColumns
                + ", " + Load$Cursors$TableProjections.STREAMS.alias + ".stream_id FROM "
                + Load$Cursors$TableProjections.EVENTS.tableWithAlias
                + ", " + Load$Cursors$TableProjections.STREAMS.tableWithAlias
                + " WHERE qe.stream_database_identifier = qs.database_identifier"
                + " AND qe.client_id = " + Util.toBlobLiteral(clientId), null);
    }

    /**
     * Parts are ordered by event_content_part_id.
     */
    static Cursor queryEventContentParts(SQLiteDatabase db, Long eventBdId) {
        return db.rawQuery("SELECT "
                        + Load$Cursors$TableProjections.EVENT_CONTENT_PARTS.columns
                        + " FROM event_content_parts WHERE event_database_identifier = ?"
                        + " ORDER BY event_content_part_id"
                , new String[]{eventBdId.toString()});
    }

    static Cursor queryLocalKeyedValue(SQLiteDatabase db, Long localKeyedValueDbId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.LOCAL_KEYED_VALUES.columns
                        + " FROM local_keyed_values WHERE database_identifier = ?",
                new String[]{localKeyedValueDbId.toString()});
    }

    /**
     * Only rows without deleted_at. All three arguments are bound as strings: the object type's
     * value, the owner id, and the key type's int as decimal text.
     */
    static Cursor queryLocalKeyedValuesByKey(SQLiteDatabase db,
                                             LocalKeyedValueImpl$ObjectType objType, Long ownerDbId, LocalKeyedValueImpl$KeyType keyType) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.LOCAL_KEYED_VALUES.columns
                        + " FROM local_keyed_values WHERE deleted_at IS NULL AND "
                        + "object_type = ? AND "
                        + "object_id = ? AND "
                        + "key_type = ?"
                        + " ORDER BY database_identifier"
                , new String[]{objType.getValue(), ownerDbId.toString(),
                        Integer.toString(keyType.getValue())});
    }

    static Cursor queryRemoteKeyedValue(SQLiteDatabase db, Long remoteKeyedValueDbId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.REMOTE_KEYED_VALUES.columns
                        + " FROM remote_keyed_values WHERE database_identifier = ?",
                new String[]{remoteKeyedValueDbId.toString()});
    }

    static Cursor queryRemoteKeyedValuesByKey(SQLiteDatabase db,
                                              RemoteKeyedValueImpl$ObjectType objType, Long ownerDbId, RemoteKeyedValueImpl$KeyType keyType) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.REMOTE_KEYED_VALUES.columns
                        + " FROM remote_keyed_values WHERE object_type = ? AND "
                        + "object_id = ? AND "
                        + "key_type = ?"
                        + " ORDER BY database_identifier"
                , new String[]{objType.getValue(), ownerDbId.toString(),
                        Integer.toString(keyType.getValue())});
    }

    /**
     * Rows with no timestamp and key_type 1, grouped by owner (object_type, object_id) and then by
     * key.
     */
    static Cursor queryPendingRemoteKeyedValues(SQLiteDatabase db) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.REMOTE_KEYED_VALUES.columns
                + " FROM remote_keyed_values WHERE timestamp IS NULL AND key_type = 1"
                + " ORDER BY object_type, object_id, key", null);
    }

    static Cursor querySyncableChanges(SQLiteDatabase db) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.SYNCABLE_CHANGES.columns
                + " FROM syncable_changes ORDER BY change_identifier", null);
    }

    /**
     * DESC on table_name lists 'streams' before 'stream_members'. At the eighth character, 's'
     * sorts after '_'. Within each table, rows follow change_identifier.
     */
    static Cursor querySyncedStreamChanges(SQLiteDatabase db) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.SYNCED_CHANGES.columns
                + " FROM synced_changes WHERE table_name = 'streams' OR table_name = 'stream_members'"
                + " ORDER BY table_name DESC, change_identifier", null);
    }

    /**
     * Only type 4 events, and at most 500 rows per call. Rows are grouped by stream, then ordered
     * by preceding_seq, client_seq and creator_id, with change_identifier as the final tie-break.
     */
    static Cursor querySyncedMessageChanges(SQLiteDatabase db) {
        return db.rawQuery(
                "SELECT " + Load$Cursors$TableProjections.SYNCED_CHANGES.qualifiedColumns
                        + " FROM " + Load$Cursors$TableProjections.SYNCED_CHANGES.tableWithAlias
                        + ", events AS e"
                        + " WHERE qsdc.table_name = 'events'"
                        + " AND qsdc.row_identifier = e.database_identifier"
                        + " AND e.type = 4"
                        + " ORDER BY e.stream_database_identifier, e.preceding_seq, e.client_seq, e.creator_id, qsdc.change_identifier"
                        + " LIMIT 500",
                null);
    }

    /**
     * Complement of querySyncedMessageChanges for types other than 4. An event whose type is NULL
     * matches neither query, because NULL != 4 is not true. Also capped at 500 rows.
     */
    static Cursor querySyncedEventChanges(SQLiteDatabase db) {
        return db.rawQuery(
                "SELECT " + Load$Cursors$TableProjections.SYNCED_CHANGES.qualifiedColumns
                        + " FROM " + Load$Cursors$TableProjections.SYNCED_CHANGES.tableWithAlias
                        + ", events AS e"
                        + " WHERE qsdc.table_name = 'events'"
                        + " AND qsdc.row_identifier = e.database_identifier"
                        + " AND e.type != 4"
                        + " ORDER BY e.stream_database_identifier, e.preceding_seq, e.client_seq, e.creator_id, qsdc.change_identifier"
                        + " LIMIT 500",
                null);
    }

    static Cursor querySyncedRemoteKeyedValueChanges(SQLiteDatabase db) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.SYNCED_CHANGES.columns
                + " FROM synced_changes WHERE table_name = 'remote_keyed_values'"
                + " ORDER BY change_identifier", null);
    }

    /**
     * The URI is lowercased before the comparison, so a row matches only if its object_identifier
     * is stored in that lowercase form.
     */
    static Cursor queryConversationByUri(SQLiteDatabase db, Uri conversationUri) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.CONVERSATIONS.columns
                + " FROM conversations WHERE conversations.object_identifier = ?", new String[]{conversationUri.toString().toLowerCase()});
    }

    /**
     * stream_id is matched as a blob literal, for the same reason as queryStreamByUuid.
     */
    static Cursor queryConversationByStreamUuid(SQLiteDatabase db, UUID streamUuid) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.CONVERSATIONS.columns
                        + " FROM conversations WHERE stream_id = " + Util.toBlobLiteral(streamUuid)
                , null);
    }

    /**
     * Deleted participants are left out. Rows are ordered by seq, then database_identifier.
     */
    static Cursor queryConversationParticipants(SQLiteDatabase db, Long conversationBdId) {
        return db.rawQuery("SELECT "
                        + Load$Cursors$TableProjections.CONVERSATION_PARTICIPANTS.columns
                        + " FROM conversation_participants WHERE conversation_database_identifier = ?"
                        + " AND deleted_at IS NULL "
                        + " ORDER BY seq, database_identifier"
                , new String[]{conversationBdId.toString()});
    }

    static Cursor queryConversationParticipant(SQLiteDatabase db, Long participantBdId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.CONVERSATION_PARTICIPANTS.columns
                + " FROM conversation_participants WHERE database_identifier = ?"
                , new String[]{participantBdId.toString()});
    }

    static Cursor queryParticipantsByStreamMember(SQLiteDatabase db, Long memberBdId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.CONVERSATION_PARTICIPANTS.columns
                + " FROM conversation_participants WHERE stream_member_database_identifier = ?"
                , new String[]{memberBdId.toString()});
    }

    /**
     * memberId is bound as a string, and Android's binding rejects a null argument with an
     * IllegalArgumentException.
     */
    static Cursor queryConversationParticipantByMemberId(SQLiteDatabase db,
                                                         Long conversationBdId, String memberId) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.CONVERSATION_PARTICIPANTS.columns
                        + " FROM conversation_participants WHERE conversation_database_identifier = ?"
                        + " AND member_id = ?"
                , new String[]{conversationBdId.toString(), memberId});
    }

    /**
     * The lowercased URI may match several rows; they come back in database_identifier order.
     */
    static Cursor queryMessageByUri(SQLiteDatabase db, Uri messageUri) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.MESSAGES.columns
                        + " FROM messages WHERE object_identifier = ?"
                        + " ORDER BY database_identifier"
                , new String[]{messageUri.toString().toLowerCase()});
    }

    static Cursor queryMessagePartsByUri(SQLiteDatabase db, Uri messagePartUri) {
        return db.rawQuery("SELECT " + Load$Cursors$TableProjections.MESSAGE_PARTS.columns
                        + " FROM message_parts WHERE object_identifier = ?"
                        + " ORDER BY database_identifier"
                , new String[]{messagePartUri.toString().toLowerCase()});
    }

    /**
     * With null or no statuses there is no WHERE clause, so every part is returned, pruned ones
     * included. With statuses, pruned = 1 rows are dropped. For statuses whose values are 2 and 5
     * the filter reads "transfer_status IN (2, 5)".
     */
    static Cursor queryMessagePartsByTransferStatus(SQLiteDatabase db, MessagePart$TransferStatus... checkTransferStatuses) {
        StringBuilder query = new StringBuilder();

        query.append("SELECT ")
                .append(Load$Cursors$TableProjections.MESSAGE_PARTS.columns)
                .append(" FROM message_parts ");

        if (checkTransferStatuses != null && checkTransferStatuses.length > 0) {
            query.append("WHERE ")
                    .append("pruned != 1 AND ")
                    .append("transfer_status IN (");
            // The raw int values are written straight into the IN list.
            List<Integer> rawStatuses = new ArrayList<>();
            for (MessagePart$TransferStatus transferStatus : checkTransferStatuses) {
                rawStatuses.add(transferStatus.getValue());
            }
            query.append(TextUtils.join(", ", rawStatuses))
                    .append(")");
        }

        return db.rawQuery(query.toString(), null);

    }

    /**
     * SQLite's SUM returns a single row holding NULL, not 0, when no part has a file_path.
     */
    static Cursor querySizeOfStoredMessageParts(SQLiteDatabase db) {
        return db.rawQuery("SELECT SUM(size) FROM message_parts WHERE file_path IS NOT NULL", null);
    }

    static Cursor queryMessageRecipientStatus(SQLiteDatabase db, Long recipientStatusBdId) {
        return db.rawQuery("SELECT "
                        + Load$Cursors$TableProjections.MESSAGE_RECIPIENT_STATUS.columns
                        + " FROM message_recipient_status WHERE database_identifier = ?"
                , new String[]{recipientStatusBdId.toString()});
    }

    /**
     * Self-join on database_identifier, restricted to this message's rows. The outer select reads
     * columns through the qmrs alias.
     */
    static Cursor queryLatestRecipientStatusByMessage(SQLiteDatabase db, Long messageBdId) {
        return db.rawQuery("SELECT "
                        + Load$Cursors$TableProjections.MESSAGE_RECIPIENT_STATUS.qualifiedColumns
                        + " FROM message_recipient_status AS qmrs"
                        + " INNER JOIN (SELECT database_identifier, message_database_identifier, user_id, MAX(status)"
                        + " FROM message_recipient_status WHERE message_database_identifier = ?"
                        + " GROUP BY database_identifier, message_database_identifier, user_id) AS groupedmrs"
                        + " ON qmrs.database_identifier = groupedmrs.database_identifier"
                , new String[]{messageBdId.toString()});
    }
}
