/*
 * Reads the local messaging database into sync and messaging models. Cursors builds raw SQL from
 * the column lists in TableProjections, CursorToModel turns rows into models by column position,
 * and Hydrate fills each model's related data through the load methods at the end, which query,
 * convert and sometimes hydrate again: a conversation loads its stream and last message, and that
 * message loads its statuses and parts. Column order in TableProjections and the indexes in
 * CursorToModel must change together. Each load method closes the cursor it opens; cursors
 * returned by Cursors are the caller's to close.
 */
package com.calroto.sdk.internal.persistence.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.calroto.sdk.internal.messaging.models.ConversationImpl;
import com.calroto.sdk.internal.messaging.models.ConversationParticipantImpl;
import com.calroto.sdk.internal.messaging.models.LocalKeyedValueImpl;
import com.calroto.sdk.internal.messaging.models.MessageImpl;
import com.calroto.sdk.internal.messaging.models.MessagePartImpl;
import com.calroto.sdk.internal.messaging.models.MessageRecipientImpl;
import com.calroto.sdk.internal.messaging.models.RemoteKeyedValueImpl;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.transport.api.MessageEvent;
import com.calroto.transport.api.Stream;
import com.calroto.transport.thrift.sync.EventType;
import com.calroto.transport.util.UUIDConverter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Groups the query builders, row converters and hydrators as static nested classes; it keeps no
 * mutable state, so every method works only through the SQLiteDatabase passed in.
 */
public class Load {

    /**
     * Pairs a query with its conversion so read can open, read and close a cursor in one place.
     */
    interface CursorReader<T> {

        /**
         * Runs the query; read closes the returned cursor after readModels returns or throws.
         */
        Cursor openCursor(SQLiteDatabase db);

        /**
         * Receives the database as well as the cursor, so an implementation can run further
         * queries, for example to hydrate, while the cursor is still open.
         */
        T readModels(SQLiteDatabase db, Cursor cursor);
    }

    /**
     * Parameters are either bound as ? arguments, which SQLite receives as strings, or written
     * straight into the SQL text: numbers by concatenation and UUIDs through Util.toBlobLiteral,
     * so that UUID columns are compared against a blob value rather than a bound string.
     */
    public static class Cursors {

        static Cursor queryStreams(SQLiteDatabase db) {
            // Skips deleted streams and those not yet given a stream_id; the most recently active
            // streams come first, with database_identifier breaking ties so the order is stable.
            return db.rawQuery("SELECT " + TableProjections.STREAMS.columns
                    + " FROM streams WHERE deleted_at IS NULL AND stream_id IS NOT NULL"
                    + " ORDER BY last_message_received_at DESC, database_identifier"
                    , null);
        }

        static Cursor queryStreamsForMember(SQLiteDatabase db, Long steamMemberDBID) {
            // Returns the stream that the given stream_members row belongs to; the qualified
            // column names keep the projection unambiguous across the two joined tables.
            return db.rawQuery("SELECT " + TableProjections.STREAMS.qualifiedColumns
                            + " FROM "
                            + TableProjections.STREAMS.tableWithAlias
                            + ", stream_members WHERE stream_members._ROWID_ = ? AND "
                            + TableProjections.STREAMS.alias
                            + ".database_identifier = stream_members.stream_database_identifier"
                    , new String[]{steamMemberDBID.toString()});
        }

        static Cursor queryDeletedConversationStreams(SQLiteDatabase db) {
            // The WHERE on conversations.deleted_at drops the rows the LEFT JOIN would pad with
            // NULLs, so only streams with a deleted conversation are returned, once per such
            // conversation.
            return db.rawQuery("SELECT " + TableProjections.STREAMS.qualifiedColumns
                            + " FROM "
                            + TableProjections.STREAMS.tableWithAlias
                            + " LEFT JOIN conversations ON ("
                            + TableProjections.STREAMS.alias
                            + ".database_identifier = conversations.stream_database_identifier)"
                            + " WHERE conversations.deleted_at IS NOT NULL"
                            + " ORDER BY " + TableProjections.STREAMS.alias + ".database_identifier",
                    null);
        }

        static Cursor queryPendingStreams(SQLiteDatabase db) {
            // The complement of queryStreams' stream_id filter: streams still waiting for their
            // stream_id, deleted or not, in row-id order.
            return db.rawQuery("SELECT " + TableProjections.STREAMS.columns
                    + " FROM streams WHERE stream_id IS NULL"
                    + " ORDER BY streams.database_identifier", null);
        }

        static Cursor queryStreamByUuid(SQLiteDatabase db, UUID streamId) {
            // The UUID is embedded as a blob literal because stream_id holds the UUID's bytes,
            // which toRows converts back with UUIDConverter.
            return db.rawQuery("SELECT " + TableProjections.STREAMS.columns
                    + " FROM streams WHERE stream_id = " + Util.toBlobLiteral(streamId), null);
        }

        static Cursor queryStreamById(SQLiteDatabase db, Long streamBdId) {
            // The id is bound as a string argument; a null id throws NullPointerException before
            // the query runs.
            return db.rawQuery("SELECT " + TableProjections.STREAMS.columns
                    + " FROM streams WHERE database_identifier = ?", new String[]{streamBdId.toString()});
        }

        static Cursor queryStreamMembers(SQLiteDatabase db, Long streamBdId) {
            // Members come back in row insertion order, which loadStreamMemberIds and
            // hydrateStreams keep when building the member set.
            return db.rawQuery("SELECT " + TableProjections.STREAM_MEMBERS.columns
                            + " FROM stream_members WHERE stream_database_identifier = ?"
                            + " ORDER BY _ROWID_",
                    new String[]{streamBdId.toString()});
        }

        static Cursor queryStreamMember(SQLiteDatabase db, Long streamMemberBdId) {
            // Reads one stream_members row by its implicit SQLite row id rather than a declared
            // key column.
            return db.rawQuery("SELECT " + TableProjections.STREAM_MEMBERS.columns
                            + " FROM stream_members WHERE _ROWID_ = ?",
                    new String[]{streamMemberBdId.toString()});
        }

        static Cursor queryEventsPendingSeq(SQLiteDatabase db) {
            // Events whose seq has not yet been assigned, excluding type 10, each paired with its
            // stream's stream_id so toRecords can set the stream UUID; the qe and qs aliases in
            // the WHERE clause come from TableProjections.
            return db.rawQuery("SELECT "
                    + TableProjections.EVENTS.qualifiedColumns
                    + ", " + TableProjections.STREAMS.alias
                    + ".stream_id FROM "
                    + TableProjections.EVENTS.tableWithAlias
                    + ", " + TableProjections.STREAMS.tableWithAlias
                    + " WHERE qe.stream_database_identifier = qs.database_identifier"
                    + " AND qe.seq IS NULL"
                    + " AND qe.type != 10"
                    + " ORDER BY qe.database_identifier", null);
        }

        static Cursor queryEventsByTargetSeq(SQLiteDatabase db, Long streamBdId, int targetSeq) {
            // Both numeric parameters are concatenated into the SQL text; results are ordered by
            // seq ascending, with NULL seqs first since SQLite sorts NULL lowest.
            return db.rawQuery("SELECT "
                    + TableProjections.EVENTS.qualifiedColumns
                    + ", " + TableProjections.STREAMS.alias + ".stream_id FROM "
                    + TableProjections.EVENTS.tableWithAlias
                    + ", " + TableProjections.STREAMS.tableWithAlias
                    + " WHERE qe.stream_database_identifier = qs.database_identifier"
                    + "  AND qe.stream_database_identifier = " + streamBdId
                    + " AND qe.target_seq = " + targetSeq
                    + " ORDER BY qe.seq ASC", null);
        }

        static Cursor queryEventById(SQLiteDatabase db, Long eventBdId) {
            // Same join as the other event queries, so the stream_id column that toRecords looks
            // up by name is present.
            return db.rawQuery("SELECT "
                            + TableProjections.EVENTS.qualifiedColumns
                            + ", " + TableProjections.STREAMS.alias + ".stream_id FROM "
                            + TableProjections.EVENTS.tableWithAlias
                            + ", " + TableProjections.STREAMS.tableWithAlias
                            + " WHERE qe.stream_database_identifier = qs.database_identifier"
                            + " AND qe.database_identifier = ?",
                    new String[]{eventBdId.toString()});
        }

        static Cursor queryEventByStreamUuidAndSeq(SQLiteDatabase db, UUID streamUuid, int seq) {
            // Matches the stream by its UUID as a blob literal and the event by seq, both written
            // into the SQL text.
            return db.rawQuery("SELECT "
                    + TableProjections.EVENTS.qualifiedColumns
                    + ", " + TableProjections.STREAMS.alias + ".stream_id FROM "
                    + TableProjections.EVENTS.tableWithAlias
                    + ", " + TableProjections.STREAMS.tableWithAlias
                    + " WHERE qe.stream_database_identifier = qs.database_identifier"
                    + " AND qs.stream_id = " + Util.toBlobLiteral(streamUuid)
                    + " AND qe.seq = " + seq, null);
        }

        static Cursor queryEventByStreamIdAndSeq(SQLiteDatabase db, Long streamId, int seq) {
            // Same as queryEventByStreamUuidAndSeq but identifies the stream by its database row
            // id, so no blob comparison is needed.
            return db.rawQuery("SELECT "
                    + TableProjections.EVENTS.qualifiedColumns
                    + ", " + TableProjections.STREAMS.alias + ".stream_id FROM "
                    + TableProjections.EVENTS.tableWithAlias
                    + ", " + TableProjections.STREAMS.tableWithAlias
                    + " WHERE qe.stream_database_identifier = qs.database_identifier"
                    + " AND qs.database_identifier = " + streamId
                    + " AND qe.seq = " + seq, null);
        }

        static Cursor queryEventsByClientId(SQLiteDatabase db, UUID clientId) {
            // client_id holds UUID bytes like stream_id, so the same blob literal form is used;
            // every event with that client id is returned.
            return db.rawQuery("SELECT "
                    + TableProjections.EVENTS.qualifiedColumns
                    + ", " + TableProjections.STREAMS.alias + ".stream_id FROM "
                    + TableProjections.EVENTS.tableWithAlias
                    + ", " + TableProjections.STREAMS.tableWithAlias
                    + " WHERE qe.stream_database_identifier = qs.database_identifier"
                    + " AND qe.client_id = " + Util.toBlobLiteral(clientId), null);
        }

        static Cursor queryEventContentParts(SQLiteDatabase db, Long eventBdId) {
            // Ordered by event_content_part_id so toBatch yields the parts in their stored part
            // order.
            return db.rawQuery("SELECT "
                            + TableProjections.EVENT_CONTENT_PARTS.columns
                            + " FROM event_content_parts WHERE event_database_identifier = ?"
                            + " ORDER BY event_content_part_id"
                    , new String[]{eventBdId.toString()});
        }

        static Cursor queryLocalKeyedValue(SQLiteDatabase db, Long localKeyedValueDbId) {
            return db.rawQuery("SELECT " + TableProjections.LOCAL_KEYED_VALUES.columns
                            + " FROM local_keyed_values WHERE database_identifier = ?",
                    new String[]{localKeyedValueDbId.toString()});
        }

        static Cursor queryLocalKeyedValuesByKey(SQLiteDatabase db,
                                                 LocalKeyedValueImpl.ObjectType objType, Long ownerDbId, LocalKeyedValueImpl.KeyType keyType) {
            // Deleted values are excluded here, unlike in queryRemoteKeyedValuesByKey; the object
            // type's string value and the key type's integer, as decimal text, are bound as
            // strings.
            return db.rawQuery("SELECT " + TableProjections.LOCAL_KEYED_VALUES.columns
                            + " FROM local_keyed_values WHERE deleted_at IS NULL AND "
                            + "object_type = ? AND "
                            + "object_id = ? AND "
                            + "key_type = ?"
                            + " ORDER BY database_identifier"
                    , new String[]{objType.getValue(), ownerDbId.toString(),
                            Integer.toString(keyType.getValue())});
        }

        static Cursor queryRemoteKeyedValue(SQLiteDatabase db, Long remoteKeyedValueDbId) {
            // Fetches one remote keyed value by row id, deleted or not.
            return db.rawQuery("SELECT " + TableProjections.REMOTE_KEYED_VALUES.columns
                            + " FROM remote_keyed_values WHERE database_identifier = ?",
                    new String[]{remoteKeyedValueDbId.toString()});
        }

        static Cursor queryRemoteKeyedValuesByKey(SQLiteDatabase db,
                                                  RemoteKeyedValueImpl.ObjectType objType, Long ownerDbId, RemoteKeyedValueImpl.KeyType keyType) {
            // Keeps rows with deleted_at set, and toRemoteKeyedValues carries that date into the
            // model.
            return db.rawQuery("SELECT " + TableProjections.REMOTE_KEYED_VALUES.columns
                            + " FROM remote_keyed_values WHERE object_type = ? AND "
                            + "object_id = ? AND "
                            + "key_type = ?"
                            + " ORDER BY database_identifier"
                    , new String[]{objType.getValue(), ownerDbId.toString(),
                            Integer.toString(keyType.getValue())});
        }

        static Cursor queryPendingRemoteKeyedValues(SQLiteDatabase db) {
            // Values with no timestamp yet and key_type 1; sorting by object_type, object_id and
            // key keeps each object's values adjacent.
            return db.rawQuery("SELECT " + TableProjections.REMOTE_KEYED_VALUES.columns
                    + " FROM remote_keyed_values WHERE timestamp IS NULL AND key_type = 1"
                    + " ORDER BY object_type, object_id, key", null);
        }

        static Cursor querySyncableChanges(SQLiteDatabase db) {
            // Every syncable change in change_identifier order, with no row limit.
            return db.rawQuery("SELECT " + TableProjections.SYNCABLE_CHANGES.columns
                    + " FROM syncable_changes ORDER BY change_identifier", null);
        }

        static Cursor querySyncedStreamChanges(SQLiteDatabase db) {
            // Sorting table_name descending puts 'streams' before 'stream_members': after the
            // shared prefix "stream", 's' sorts above '_' in SQLite's default binary collation, so
            // each stream change comes before any member change.
            return db.rawQuery("SELECT " + TableProjections.SYNCED_CHANGES.columns
                    + " FROM synced_changes WHERE table_name = 'streams' OR table_name = 'stream_members'"
                    + " ORDER BY table_name DESC, change_identifier", null);
        }

        static Cursor querySyncedMessageChanges(SQLiteDatabase db) {
            // Only changes to events of type 4, at most 500 per call; ordering by stream,
            // preceding_seq, client_seq and creator_id keeps each stream's events together, with
            // change_identifier last so repeated changes to one event stay in the order recorded.
            return db.rawQuery(
                    "SELECT " + TableProjections.SYNCED_CHANGES.qualifiedColumns
                            + " FROM " + TableProjections.SYNCED_CHANGES.tableWithAlias
                            + ", events AS e"
                            + " WHERE qsdc.table_name = 'events'"
                            + " AND qsdc.row_identifier = e.database_identifier"
                            + " AND e.type = 4"
                            + " ORDER BY e.stream_database_identifier, e.preceding_seq, e.client_seq, e.creator_id, qsdc.change_identifier"
                            + " LIMIT 500",
                    null);
        }

        static Cursor querySyncedEventChanges(SQLiteDatabase db) {
            // The counterpart of querySyncedMessageChanges for every other event type, with the
            // same ordering and 500-row limit.
            return db.rawQuery(
                    "SELECT " + TableProjections.SYNCED_CHANGES.qualifiedColumns
                            + " FROM " + TableProjections.SYNCED_CHANGES.tableWithAlias
                            + ", events AS e"
                            + " WHERE qsdc.table_name = 'events'"
                            + " AND qsdc.row_identifier = e.database_identifier"
                            + " AND e.type != 4"
                            + " ORDER BY e.stream_database_identifier, e.preceding_seq, e.client_seq, e.creator_id, qsdc.change_identifier"
                            + " LIMIT 500",
                    null);
        }

        static Cursor querySyncedRemoteKeyedValueChanges(SQLiteDatabase db) {
            // Only keyed value changes, in the order they were recorded.
            return db.rawQuery("SELECT " + TableProjections.SYNCED_CHANGES.columns
                    + " FROM synced_changes WHERE table_name = 'remote_keyed_values'"
                    + " ORDER BY change_identifier", null);
        }

        static Cursor queryConversationByUri(SQLiteDatabase db, Uri conversationUri) {
            // The URI is lowercased before binding, so a row matches only if its object_identifier
            // was stored in lowercase; the same holds for queryMessageByUri and
            // queryMessagePartsByUri.
            return db.rawQuery("SELECT " + TableProjections.CONVERSATIONS.columns
                    + " FROM conversations WHERE conversations.object_identifier = ?", new String[]{conversationUri.toString().toLowerCase()});
        }

        static Cursor queryConversationByStreamUuid(SQLiteDatabase db, UUID streamUuid) {
            // Conversation looked up by its stream's UUID, written as a blob literal.
            return db.rawQuery("SELECT " + TableProjections.CONVERSATIONS.columns
                            + " FROM conversations WHERE stream_id = " + Util.toBlobLiteral(streamUuid)
                    , null);
        }

        static Cursor queryConversationParticipants(SQLiteDatabase db, Long conversationBdId) {
            // Deleted participants are left out; ordering by seq and then database_identifier
            // keeps the participant order stable when seqs tie.
            return db.rawQuery("SELECT "
                            + TableProjections.CONVERSATION_PARTICIPANTS.columns
                            + " FROM conversation_participants WHERE conversation_database_identifier = ?"
                            + " AND deleted_at IS NULL "
                            + " ORDER BY seq, database_identifier"
                    , new String[]{conversationBdId.toString()});
        }

        static Cursor queryConversationParticipant(SQLiteDatabase db, Long participantBdId) {
            // Unlike queryConversationParticipants, this returns the row even when it is deleted.
            return db.rawQuery("SELECT " + TableProjections.CONVERSATION_PARTICIPANTS.columns
                    + " FROM conversation_participants WHERE database_identifier = ?"
                    , new String[]{participantBdId.toString()});
        }

        static Cursor queryParticipantsByStreamMember(SQLiteDatabase db, Long memberBdId) {
            // Every participant row linked to the given stream member, deleted or not.
            return db.rawQuery("SELECT " + TableProjections.CONVERSATION_PARTICIPANTS.columns
                    + " FROM conversation_participants WHERE stream_member_database_identifier = ?"
                    , new String[]{memberBdId.toString()});
        }

        static Cursor queryConversationParticipantByMemberId(SQLiteDatabase db,
                                                             Long conversationBdId, String memberId) {
            // Matches on member_id within one conversation, deleted rows included.
            return db.rawQuery("SELECT " + TableProjections.CONVERSATION_PARTICIPANTS.columns
                            + " FROM conversation_participants WHERE conversation_database_identifier = ?"
                            + " AND member_id = ?"
                    , new String[]{conversationBdId.toString(), memberId});
        }

        static Cursor queryMessageByUri(SQLiteDatabase db, Uri messageUri) {
            // Ordered by database_identifier so that if several rows share the URI the earliest
            // stored comes first.
            return db.rawQuery("SELECT " + TableProjections.MESSAGES.columns
                            + " FROM messages WHERE object_identifier = ?"
                            + " ORDER BY database_identifier"
                    , new String[]{messageUri.toString().toLowerCase()});
        }

        static Cursor queryMessagePartsByUri(SQLiteDatabase db, Uri messagePartUri) {
            // Ordered like queryMessageByUri, so the earliest stored part with the URI comes
            // first.
            return db.rawQuery("SELECT " + TableProjections.MESSAGE_PARTS.columns
                            + " FROM message_parts WHERE object_identifier = ?"
                            + " ORDER BY database_identifier"
                    , new String[]{messagePartUri.toString().toLowerCase()});
        }

        static Cursor queryMessagePartsByTransferStatus(SQLiteDatabase db, MessagePart.TransferStatus... checkTransferStatuses) {
            // Built by hand because the IN list length depends on how many statuses are passed.
            StringBuilder query = new StringBuilder();

            query.append("SELECT ")
                    .append(TableProjections.MESSAGE_PARTS.columns)
                    .append(" FROM message_parts ");

            // With a null or empty array no WHERE clause is added, so every part is returned,
            // pruned ones included.
            if (checkTransferStatuses != null && checkTransferStatuses.length > 0) {
                query.append("WHERE ")
                        .append("pruned != 1 AND ")
                        .append("transfer_status IN (");
                // Status codes are integers, so joining them into the SQL text needs no quoting;
                // for example statuses with values 1 and 3 produce "transfer_status IN (1, 3)".
                List<Integer> rawStatuses = new ArrayList<>();
                for (MessagePart.TransferStatus transferStatus : checkTransferStatuses) {
                    rawStatuses.add(transferStatus.getValue());
                }
                query.append(TextUtils.join(", ", rawStatuses))
                        .append(")");
            }

            return db.rawQuery(query.toString(), null);

        }

        static Cursor querySizeOfStoredMessageParts(SQLiteDatabase db) {
            // SUM yields exactly one row, holding NULL when no part has a file_path, so
            // CursorToModel.toLong on this cursor gives null rather than zero.
            return db.rawQuery("SELECT SUM(size) FROM message_parts WHERE file_path IS NOT NULL", null);
        }

        static Cursor queryMessageRecipientStatus(SQLiteDatabase db, Long recipientStatusBdId) {
            // Reads one status row by row id, in the unqualified column order.
            return db.rawQuery("SELECT "
                            + TableProjections.MESSAGE_RECIPIENT_STATUS.columns
                            + " FROM message_recipient_status WHERE database_identifier = ?"
                    , new String[]{recipientStatusBdId.toString()});
        }

        static Cursor queryLatestRecipientStatusByMessage(SQLiteDatabase db, Long messageBdId) {
            // The inner query keeps this message's rows and the join matches them back by
            // database_identifier, so the outer SELECT returns each of the message's status rows
            // in the qualified column order toRecipients reads.
            return db.rawQuery("SELECT "
                            + TableProjections.MESSAGE_RECIPIENT_STATUS.qualifiedColumns
                            + " FROM message_recipient_status AS qmrs"
                            + " INNER JOIN (SELECT database_identifier, message_database_identifier, user_id, MAX(status)"
                            + " FROM message_recipient_status WHERE message_database_identifier = ?"
                            + " GROUP BY database_identifier, message_database_identifier, user_id) AS groupedmrs"
                            + " ON qmrs.database_identifier = groupedmrs.database_identifier"
                    , new String[]{messageBdId.toString()});
        }

        /**
         * The columns each query reads, in the order CursorToModel reads them. qualifiedColumns
         * prefixes each with the table's alias, for queries that join another table.
         */
        enum TableProjections {
            /**
             * toRows reads indexes 0 to 7 of this list, from database_identifier at 0 to
             * deleted_at at 7.
             */
            STREAMS("streams", "qs", "database_identifier", "stream_id", "sync_start_seq",
                    "local_start_seq", "local_end_seq", "history_start_seq", "historic_sync_count",
                    "deleted_at"),
            STREAM_MEMBERS("stream_members", "qsm", "stream_database_identifier", "member_id"),
            /**
             * toRecords reads type at index 2 and seq at 3; each event query appends stream_id
             * after these nine columns, at index 9.
             */
            EVENTS("events", "qe", "database_identifier", "stream_database_identifier", "type", "seq",
                    "target_seq", "client_id", "preceding_seq", "client_seq", "creator_id"),
            EVENT_CONTENT_PARTS("event_content_parts", "qecp", "event_database_identifier",
                    "event_content_part_id", "mime_type", "value"),
            LOCAL_KEYED_VALUES("local_keyed_values", "qlkv", "database_identifier", "object_type",
                    "object_id", "key_type", "key", "value", "deleted_at"),
            /**
             * toRemoteKeyedValues reads all eight positions; timestamp at 6 becomes the synced
             * time.
             */
            REMOTE_KEYED_VALUES("remote_keyed_values", "qrkv", "database_identifier", "object_type",
                    "object_id", "key_type", "key", "value", "timestamp", "deleted_at"),
            SYNCABLE_CHANGES("syncable_changes", "qsc", "change_identifier", "table_name",
                    "row_identifier", "change_type"),
            SYNCED_CHANGES("synced_changes", "qsdc", "change_identifier", "table_name",
                    "row_identifier", "change_type"),
            CONVERSATIONS("conversations", "qc", "database_identifier", "stream_database_identifier",
                    "stream_id", "object_identifier", "deleted_at"),
            /**
             * toFilteredRecords reads only member_id, at index 3.
             */
            CONVERSATION_PARTICIPANTS("conversation_participants", "qcp", "database_identifier",
                    "conversation_database_identifier", "stream_member_database_identifier",
                    "member_id", "seq", "deleted_at"),
            /**
             * toUriRecords passes all four columns, in this order, to the MessageImpl constructor.
             */
            MESSAGES("messages", "qm", "database_identifier", "conversation_database_identifier",
                    "object_identifier", "position"),
            /**
             * toMessageParts reads positions 1 to 4 of this list.
             */
            MESSAGE_PARTS("message_parts", "qmp", "database_identifier", "message_database_identifier",
                    "object_identifier", "mime_type", "content"),
            /**
             * toRecipients reads user_id at index 2 and status at 3.
             */
            MESSAGE_RECIPIENT_STATUS("message_recipient_status", "qmrs", "database_identifier",
                    "message_database_identifier", "user_id", "status");

            /**
             * Short name that qualifiedColumns and the joins use, such as qe and qs in the event
             * queries.
             */
            final String alias;
            final String tableWithAlias;
            /**
             * Unprefixed list for single-table queries.
             */
            final String columns;
            final String qualifiedColumns;

            TableProjections(String table, String alias, String... columns) {
                this.alias = alias;
                this.tableWithAlias = table + " AS " + alias;
                this.columns = TextUtils.join(", ", columns);
                // Prefixes the first column and every separator with the alias: STREAM_MEMBERS
                // gives "qsm.stream_database_identifier, qsm.member_id".
                this.qualifiedColumns = alias + "." + TextUtils.join(", " + alias + ".", columns);
            }
        }
    }

    /**
     * Mutates the models of a list in place and returns the same list, so calls wrap CursorToModel
     * results; lists are raw and cast per element, so a list of another model type fails with
     * ClassCastException while iterating.
     */
    public static class Hydrate {
        static List hydrateStreams(SQLiteDatabase db, List streams) {
            for (Stream stream : (List<Stream>) streams) {
                Long streamDbId = stream.getDatabaseId();
                // One query for members and one for metadata per stream.
                List streamMemberList = Load.loadStreamMemberIds(db, streamDbId);
                // LinkedHashSet keeps the member order from queryStreamMembers and drops repeated
                // member ids.
                stream.setMembers(new LinkedHashSet(streamMemberList));
                Map streamData =
                        Load.loadStreamMetadata(db, streamDbId);
                // A stream with no metadata keeps whatever it already had, since
                // loadStreamMetadata returns null rather than an empty map.
                if (streamData != null) {
                    stream.setMetadata(streamData);
                }
            }
            return streams;
        }

        static List hydrateEvents(SQLiteDatabase db, List events) {
            for (MessageEvent event : (List<MessageEvent>) events) {
                List eventParts = Load.loadEventContentParts(db, event.getDatabaseId());
                // Parts are set only when some exist, so an event without parts keeps its existing
                // value.
                if (eventParts != null && !eventParts.isEmpty()) {
                    event.setContentParts(eventParts);
                }

                // Transient values are stored against the message row rather than the event, so
                // the event's row id is first mapped to its message's.
                if (event.getType().equals(EventType.MESSAGE)) {
                    Map transientLKVs = new HashMap<>();
                    Long messageDbId = Helper.getMessageDatabaseIdForEvent(db, event.getDatabaseId());
                    // An event with no message row gets no transient values.
                    if (messageDbId != null) {
                        List localKeyedValues =
                                Load.loadLocalKeyedValues(db, LocalKeyedValueImpl.ObjectType.MESSAGE,
                                        messageDbId, LocalKeyedValueImpl.KeyType.TRANSIENT);
                        for (LocalKeyedValueImpl localKeyedValue : (List<LocalKeyedValueImpl>) localKeyedValues) {
                            // Each string value is wrapped as bytes in the platform default
                            // charset, UTF-8 on Android; a later value with the same key replaces
                            // an earlier one.
                            transientLKVs.put(localKeyedValue.getKey(),
                                    ByteBuffer.wrap(localKeyedValue.getValue().getBytes()));
                        }
                        if (!transientLKVs.isEmpty()) {
                            event.setTransientValues(transientLKVs);
                        }
                    }
                }
            }
            return events;
        }

        static List hydrateConversations(SQLiteDatabase db, List conversations) {
            for (ConversationImpl conversation : (List<ConversationImpl>) conversations) {
                // Each conversation costs several queries: participants, its stream with that
                // stream's members and metadata, its last message with that message's statuses,
                // local values and parts, and the unread count.
                Long conversationDbId = conversation.getDatabaseId();
                conversation.setParticipants(Load.loadConversationParticipants(db, conversationDbId));
                conversation.setStream(Load.loadConversationStream(db, conversationDbId));
                conversation.setLastMessage(Load.loadLastMessage(db, conversationDbId), false);
                conversation.setUnreadMessageCount(Helper.getUnreadMessageCount(db, conversationDbId));
                // Called after every setter, once the conversation holds all its loaded data.
                conversation.finishHydration();
            }
            return conversations;
        }

        static List hydrateMessages(SQLiteDatabase db, List messages) {
            // The cache lives for this call only, so messages sharing a conversation look its URI
            // up once.
            Map<Long, Uri> conversationUris = new HashMap<>();
            for (MessageImpl message : (List<MessageImpl>) messages) {
                Long messageDbId = message.getDatabaseId();
                message.setRecipientStatus(Load.loadRecipientStatus(db, message.getDatabaseId()));
                message.setLocalKeyedValues(Load.loadLocalKeyedValues(db, LocalKeyedValueImpl.ObjectType.MESSAGE,
                        message.getDatabaseId(), LocalKeyedValueImpl.KeyType.TRANSIENT));

                Long conversationDbId = message.getConversationDatabaseId();
                // The call fails here rather than returning a partial list, leaving messages
                // earlier in the list already hydrated.
                if (conversationDbId == null) {
                    throw new IllegalArgumentException("Message has null Conversation DB ID");
                }
                // Conversation URIs are cached so each conversation is looked up once
                Uri conversationId = conversationUris.get(conversationDbId);
                if (conversationId == null) {
                    conversationId = Helper.getConversationUri(db, conversationDbId);
                    conversationUris.put(conversationDbId, conversationId);
                }
                message.setConversationId(conversationId);

                List parts = Helper.getMessageParts(db, messageDbId);
                // Every message must have at least one part; this exception also propagates out of
                // loadLastMessage and hydrateConversations.
                if (parts == null || parts.isEmpty()) {
                    throw new IllegalStateException("Null parts: " + message);
                }
                message.setParts(parts);

                // Called once recipients, local values, conversation URI and parts are all set.
                message.finishHydration();
            }
            return messages;
        }

        static List hydrateMessageParts(SQLiteDatabase db, List messageParts) {
            // Same per-call cache as hydrateMessages, keyed by message row id.
            Map<Long, Uri> messageIds = new HashMap<>();
            for (MessagePartImpl messagePart : (List<MessagePartImpl>) messageParts) {
                Long messageDbId = messagePart.getMessageDatabaseId();
                // Throws on the first part without a message row id; parts before it in the list
                // have already been updated.
                if (messageDbId == null) {
                    throw new IllegalArgumentException("MessagePart has null Message DB ID");
                }
                Uri messageId = messageIds.get(messageDbId);
                if (messageId == null) {
                    messageId = Helper.getMessageUri(db, messageDbId);
                    messageIds.put(messageDbId, messageId);
                }
                messagePart.setMessageId(messageId);
            }
            return messageParts;
        }
    }

    /**
     * Turns the rows of the Cursors queries into models, reading the columns in TableProjections
     * order. Each reader walks the whole cursor and leaves it open.
     */
    static class CursorToModel {

        /** Streams, from the STREAMS columns. */
        static List toRows(Cursor cursor) {
            List<Stream> streams = new ArrayList<>();
            while (cursor.moveToNext()) {
                Stream stream = new Stream();
                stream.setDatabaseId(cursor.getLong(0));
                // stream_id is NULL for streams that queryPendingStreams selects, so the UUID is
                // converted only when present.
                stream.setStreamId(cursor.isNull(1) ? null : UUIDConverter.toUUID(cursor.getBlob(1)));
                // Nullable integer columns go through toInteger so NULL stays null.
                stream.setSyncStartSeq(toInteger(cursor, 2));
                stream.setLocalStartSeq(toInteger(cursor, 3));
                stream.setLocalEndSeq(toInteger(cursor, 4));
                stream.setHistoryStartSeq(toInteger(cursor, 5));
                stream.setHistoricSyncCount(toInteger(cursor, 6));
                // deleted_at is read as milliseconds since the epoch.
                stream.setDeletedAt(cursor.isNull(7) ? null : new Date(cursor.getLong(7)));
                streams.add(stream);
            }
            return streams;
        }

        /** The first column of the first row, or null when there is no row or it holds NULL. */
        static Long toLong(Cursor cursor) {
            // moveToFirst returns false on an empty cursor, so both no row and a NULL first column
            // give null; querySizeOfStoredMessageParts with no stored files yields null, not 0L.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        }

        /** An event's content parts, from the EVENT_CONTENT_PARTS columns. */
        static List toBatch(Cursor cursor) {
            List<MessagePartImpl> parts = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Only mime_type at 2 and value at 3 are used; the event and part ids are not
                // read.
                parts.add(new MessagePartImpl(cursor.getString(2), cursor.getBlob(3)));
            }
            return parts;
        }

        static List toLocalKeyedValues(Cursor cursor) {
            List<LocalKeyedValueImpl> values = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Only the key at 4 and value at 5 are carried; row id, owner, key type and
                // deleted_at are not set on the model.
                values.add(new LocalKeyedValueImpl(cursor.getString(4), cursor.getString(5)));
            }
            return values;
        }

        static List toRemoteKeyedValues(Cursor cursor) {
            List<RemoteKeyedValueImpl> values = new ArrayList<>();
            while (cursor.moveToNext()) {
                RemoteKeyedValueImpl value = new RemoteKeyedValueImpl();
                value.setDatabaseId(cursor.getLong(0));
                // Each stored code is matched against every enum constant; a code with no match
                // leaves the type unset.
                for (RemoteKeyedValueImpl.ObjectType objectType : RemoteKeyedValueImpl.ObjectType.values()) {
                    if (objectType.getValue().equals(cursor.getString(1))) value.setObjectType(objectType);
                }
                value.setObjectId(cursor.getLong(2));
                for (RemoteKeyedValueImpl.KeyType keyType : RemoteKeyedValueImpl.KeyType.values()) {
                    if (keyType.getValue() == cursor.getInt(3)) value.setKeyType(keyType);
                }
                value.setKey(cursor.getString(4));
                value.setValue(cursor.getString(5));
                // A NULL timestamp, as queryPendingRemoteKeyedValues selects, stays null rather
                // than becoming 0.
                value.setSyncedAt(cursor.isNull(6) ? null : cursor.getLong(6));
                value.setDeletedAt(cursor.isNull(7) ? null : new Date(cursor.getLong(7)));
                values.add(value);
            }
            return values;
        }

        /** A conversation's participants, from the CONVERSATION_PARTICIPANTS columns. */
        static List toFilteredRecords(Cursor cursor) {
            List<ConversationParticipantImpl> participants = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Only member_id at index 3 is passed; seq and deletion are not read.
                participants.add(new ConversationParticipantImpl(cursor.getString(3)));
            }
            return participants;
        }

        /** Events, from the EVENTS columns followed by their stream's stream_id. */
        static List toRecords(Cursor cursor) {
            List<MessageEvent> events = new ArrayList<>();
            // Looked up by name, once before the loop, because the event queries append stream_id
            // after the EVENTS columns; throws IllegalArgumentException when a cursor lacks it.
            int streamId = cursor.getColumnIndexOrThrow("stream_id");
            while (cursor.moveToNext()) {
                MessageEvent event = new MessageEvent();
                event.setDatabaseId(cursor.getLong(0));
                event.setType(EventType.findByValue(cursor.getInt(2)));
                // A NULL seq, as in queryEventsPendingSeq, leaves the event's seq unset instead of
                // 0.
                if (!cursor.isNull(3)) {
                    event.setSeq(cursor.getInt(3));
                }
                event.setStreamId(UUIDConverter.toUUID(cursor.getBlob(streamId)));
                events.add(event);
            }
            return events;
        }

        /** Each user's status, a later row for the same user replacing an earlier one. */
        static Map toRecipients(Cursor cursor) {
            Map<String, MessageRecipientImpl> recipients = new HashMap<>();
            while (cursor.moveToNext()) {
                // The stored status is used as a RecipientState ordinal, so a value outside 0 to
                // values().length - 1 throws ArrayIndexOutOfBoundsException.
                recipients.put(cursor.getString(2), new MessageRecipientImpl(
                        MessageRecipientImpl.RecipientState.values()[cursor.getInt(3)]));
            }
            return recipients;
        }

        static List toMessageParts(Cursor cursor) {
            List<MessagePartImpl> parts = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Argument order differs from column order: object_identifier at 2 is parsed as
                // the part's URI, then message_database_identifier at 1, mime_type at 3 and
                // content at 4.
                parts.add(new MessagePartImpl(Uri.parse(cursor.getString(2)), cursor.getLong(1),
                        cursor.getString(3), cursor.getBlob(4)));
            }
            return parts;
        }

        /** Messages, from the MESSAGES columns; their parts and statuses come from Hydrate. */
        static List toUriRecords(Cursor cursor) {
            List<MessageImpl> messages = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Columns go to the constructor in projection order, with object_identifier parsed
                // into a Uri.
                messages.add(new MessageImpl(cursor.getLong(0), cursor.getLong(1),
                        Uri.parse(cursor.getString(2)), cursor.getLong(3)));
            }
            return messages;
        }

        private static Integer toInteger(Cursor cursor, int column) {
            // Distinguishes NULL from 0, which getInt returns for a NULL column on Android.
            return cursor.isNull(column) ? null : cursor.getInt(column);
        }
    }

    /** Opens the reader's cursor, reads its models and closes it. */
    static <T> T read(SQLiteDatabase db, CursorReader<T> reader) {
        // If openCursor throws there is no cursor to close; once opened, the finally closes it
        // whether readModels returns or throws, so readModels must not keep the cursor.
        Cursor cursor = reader.openCursor(db);
        try {
            return reader.readModels(db, cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads member_id at column 1 of STREAM_MEMBERS; a stream with no members gives an empty list.
     */
    static List loadStreamMemberIds(SQLiteDatabase db, Long streamDbId) {
        List<String> memberIds = new ArrayList<>();
        Cursor cursor = Cursors.queryStreamMembers(db, streamDbId);
        try {
            while (cursor.moveToNext()) {
                memberIds.add(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return memberIds;
    }

    /** The stream's synced metadata, or null when it has none. */
    static Map loadStreamMetadata(SQLiteDatabase db, Long streamDbId) {
        // Only this stream's values of the SYNCABLE_METADATA key type are read.
        List values = read(db, new RemoteKeyedValueLoader(RemoteKeyedValueImpl.ObjectType.STREAM,
                streamDbId, RemoteKeyedValueImpl.KeyType.SYNCABLE_METADATA));
        // Returning null instead of an empty map is what lets hydrateStreams skip setMetadata.
        return values.isEmpty() ? null : RemoteKeyedValueImpl.toKeyPathMap(values);
    }

    static List loadEventContentParts(SQLiteDatabase db, Long eventDbId) {
        // read closes the reader's cursor before the list is returned.
        return read(db, new IdBatchLoader(eventDbId));
    }

    static List loadLocalKeyedValues(SQLiteDatabase db, LocalKeyedValueImpl.ObjectType objectType,
                                     Long ownerDbId, LocalKeyedValueImpl.KeyType keyType) {
        // Used by hydrateEvents and hydrateMessages with the TRANSIENT key type.
        return read(db, new KeyedValueLoader(objectType, ownerDbId, keyType));
    }

    static List loadConversationParticipants(SQLiteDatabase db, Long conversationDbId) {
        // The list replaces the conversation's participants in hydrateConversations.
        return read(db, new LongFilteredRecordLoader(conversationDbId));
    }

    /** The conversation's stream with its members and metadata, or null when it has none. */
    static Stream loadConversationStream(SQLiteDatabase db, Long conversationDbId) {
        // Same join shape as queryStreamsForMember, but through
        // conversations.stream_database_identifier; a conversation whose stream row is missing
        // yields no row.
        Cursor cursor = db.rawQuery("SELECT " + Cursors.TableProjections.STREAMS.qualifiedColumns
                        + " FROM " + Cursors.TableProjections.STREAMS.tableWithAlias + ", conversations"
                        + " WHERE conversations.database_identifier = ?"
                        + " AND qs.database_identifier = conversations.stream_database_identifier",
                new String[]{conversationDbId.toString()});
        try {
            // The stream is hydrated while this cursor is still open, so its member and metadata
            // queries run alongside it; only the first row is returned.
            List streams = Hydrate.hydrateStreams(db, CursorToModel.toRows(cursor));
            return streams.isEmpty() ? null : (Stream) streams.get(0);
        } finally {
            cursor.close();
        }
    }

    /** The conversation's undeleted message with the highest position, or null. */
    static MessageImpl loadLastMessage(SQLiteDatabase db, Long conversationDbId) {
        // Deleted messages are skipped, and LIMIT 1 with position descending keeps only the
        // highest position.
        Cursor cursor = db.rawQuery("SELECT " + Cursors.TableProjections.MESSAGES.columns
                        + " FROM messages WHERE conversation_database_identifier = ?"
                        + " AND deleted_at IS NULL ORDER BY position DESC LIMIT 1",
                new String[]{conversationDbId.toString()});
        try {
            // Hydration here throws if that message has no parts, as hydrateMessages requires.
            List messages = Hydrate.hydrateMessages(db, CursorToModel.toUriRecords(cursor));
            return messages.isEmpty() ? null : (MessageImpl) messages.get(0);
        } finally {
            cursor.close();
        }
    }

    static Map loadRecipientStatus(SQLiteDatabase db, Long messageDbId) {
        // Called once per message from hydrateMessages.
        return read(db, new RecipientMapLoader(messageDbId));
    }
}
