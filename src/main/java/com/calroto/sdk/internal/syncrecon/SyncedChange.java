package com.calroto.sdk.internal.syncrecon;

import java.util.HashMap;
import java.util.Map;

/**
 * One change record from sync: which change, which table, which object and what kind of change;
 * any field may be null.
 */
public class SyncedChange {
    public enum Table {
        EVENTS("events"),
        REMOTE_KEYED_VALUES("remote_keyed_values"),
        STREAMS("streams"),
        STREAM_MEMBERS("stream_members");

        /**
         * Keyed by each table's name string; filled on the first fromName call rather than at
         * class load.
         */
        static final Map tablesByName = new HashMap();
        final String name;

        Table(String name) {
            this.name = name;
        }

        /**
         * Return a Table enum that matches the provided name
         *
         * @param name a string name of a table
         * @return the Table enum that matches the provided name.
         */
        public static Table fromName(String name) {
            // Filled only while empty, with every constant added in one pass.
            if (tablesByName.isEmpty()) {
                for (Table ct : values()) {
                    tablesByName.put(ct.name, ct);
                }
            }
            // A name with no matching table returns null.
            return (Table) tablesByName.get(name);
        }
    }

    public enum ChangeType {
        /**
         * These raw values (0, 1, 2) are what fromValue matches against.
         */
        INSERT(0),
        UPDATE(1),
        DELETE(2);

        private final int value;

        private ChangeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns a ChangeType enum that matches the provided raw value.
         *
         * @param rawValue a raw value
         * @return the ChangeType enum that matches the raw value.
         */
        public static ChangeType fromValue(int rawValue) {
            // Linear scan over the three constants; an unmatched raw value such as 3 returns null.
            for (ChangeType changeType : ChangeType.values()) {
                if (changeType.getValue() == rawValue) {
                    return changeType;
                }
            }
            return null;
        }
    }

    Long changeId;
    Table table;
    Long objectId;
    ChangeType changeType;

    /**
     * Returns the id of the change.
     *
     * @return id of the change, or null
     */
    public Long getChangeId() {
        return changeId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    /**
     * Returns the table which contains the object that changed.
     *
     * @return Table which contains the object that changed
     */
    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    /**
     * An unknown name stores a null table.
     */
    public void setTableByName(String tableName) {
        setTable(Table.fromName(tableName));
    }

    /**
     * Returns the id of the object that changed
     *
     * @return the id of the object that changed
     */
    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns the type of change that was made to the object
     *
     * @return ChangeType
     */
    public ChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(ChangeType changeType) {
        this.changeType = changeType;
    }

    @Override
    public String toString() {
        // Reads the table's name; a missing table prints as null.
        return "SyncedChange: (" + getChangeId() + "): " +
                getChangeType() + " " + (getTable() == null ? null : getTable().name) + "." + getObjectId();
    }
}
