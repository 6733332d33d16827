package com.calroto.sdk.internal.syncrecon;

/**
 * All fields are boxed, so each stays null until its setter is called.
 */
public class SyncableChange {
    Long changeId;
    SyncableChange$Table table;
    Long recordId;
    SyncableChange$ChangeType changeType;

    public Long getChangeId() {
        return changeId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    public SyncableChange$Table getTable() {
        return table;
    }

    public void setTable(SyncableChange$Table table) {
        this.table = table;
    }

    /**
     * An unrecognised name leaves the table null, because fromName returns null for it.
     */
    public void setTableName(String name) {
        setTable(SyncableChange$Table.fromName(name));
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public SyncableChange$ChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(SyncableChange$ChangeType changeType) {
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
}
