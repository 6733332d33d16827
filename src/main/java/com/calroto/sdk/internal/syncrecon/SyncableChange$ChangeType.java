package com.calroto.sdk.internal.syncrecon;

public enum SyncableChange$ChangeType {
        INSERT(0),
        UPDATE(1),
        DELETE(2);

        private final int value;
        SyncableChange$ChangeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a stored integer back to its constant, e.g. 1 gives UPDATE; anything outside 0 to 2
         * returns null.
         */
        public static SyncableChange$ChangeType fromValue(int value) {
            for (SyncableChange$ChangeType v : SyncableChange$ChangeType.values()) {
                if (v.getValue() == value) return v;
            }
            return null;
        }
    }
