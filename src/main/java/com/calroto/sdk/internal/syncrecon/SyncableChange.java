/*
 * Holds one recorded change to a local table row: its change id, whether it was an insert, update
 * or delete, which table it touched, and the row's record id. Callers fill it through setters,
 * either with a Table directly or with a table name that is resolved through Table.fromName.
 */
package com.calroto.sdk.internal.syncrecon;

import java.util.HashMap;
import java.util.Map;

public class SyncableChange {
    /**
     * Fields are package-private boxed values and stay null until set.
     */
    Long changeId;
    Table table;
    Long recordId;
    ChangeType changeType;

    public Long getChangeId() {
        return changeId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    /**
     * An unrecognised name leaves table null, because fromName returns null for any key it lacks.
     */
    public void setTableName(String name) {
        setTable(Table.fromName(name));
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(ChangeType changeType) {
        this.changeType = changeType;
    }

    @Override
    public String toString() {
        // Reads getTable().name, or prints null when the table is not set.
        return "SyncableChange: ("
                + getChangeId()
                + "): "
                + getChangeType()
                + " "
                + (getTable() == null ? null : getTable().name)
                + "."
                + getRecordId();
    }

    public enum ChangeType {
            INSERT(0),
            UPDATE(1),
            DELETE(2);

            private final int value;
            ChangeType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }

            /**
             * Scans all constants linearly, so 1 yields UPDATE while any code outside 0 to 2, such
             * as 3, yields null.
             */
            public static ChangeType fromValue(int value) {
                for (ChangeType v : ChangeType.values()) {
                    if (v.getValue() == value) return v;
                }
                return null;
            }
        }

    public enum Table {
            CONVERSATIONS("conversations"),
            CONVERSATION_PARTICIPANTS("conversation_participants"),
            LOCAL_KEYED_VALUES("local_keyed_values"),
            MESSAGES("messages"),
            MESSAGE_RECIPIENT_STATUS("message_recipient_status");

            /**
             * Holds the stored table name, such as "messages" for MESSAGES, which is the key used
             * by fromName.
             */
            final String name;
            Table(String name) {
                this.name = name;
            }

            static final Map<String, Table> tablesByName = new HashMap<>();

            // The lookup map is filled on first use.
            public static Table fromName(String name) {
                if (tablesByName.isEmpty()) {
                    for (Table value : Table.values()) {
                        tablesByName.put(value.name, value);
                    }
                }
                // Matching is exact and case-sensitive, so "Messages" returns null while
                // "messages" returns MESSAGES.
                return tablesByName.get(name);
            }
        }
}
