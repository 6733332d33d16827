package com.calroto.sdk.internal.syncrecon;

import java.util.HashMap;
import java.util.Map;

public enum SyncableChange$Table {
        CONVERSATIONS("conversations"),
        CONVERSATION_PARTICIPANTS("conversation_participants"),
        LOCAL_KEYED_VALUES("local_keyed_values"),
        MESSAGES("messages"),
        MESSAGE_RECIPIENT_STATUS("message_recipient_status");

        /**
         * This is the exact string fromName matches, so lookup is case-sensitive.
         */
        final String name;
        SyncableChange$Table(String name) {
            this.name = name;
        }

        static final Map<String, SyncableChange$Table> tablesByName = new HashMap<>();

        // The lookup map is filled on first use.
        public static SyncableChange$Table fromName(String name) {
            if (tablesByName.isEmpty()) {
                for (SyncableChange$Table value : SyncableChange$Table.values()) {
                    tablesByName.put(value.name, value);
                }
            }
            // A null name, or any name not listed above, returns null rather than throwing.
            return tablesByName.get(name);
        }
    }
