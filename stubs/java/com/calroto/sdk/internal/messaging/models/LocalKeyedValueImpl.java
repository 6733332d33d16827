/*
 * Stand-in for the messaging SDK's local key/value record (not in the tree): a value kept on this
 * device for one object, such as a message's transient values.
 */
package com.calroto.sdk.internal.messaging.models;

public class LocalKeyedValueImpl {
    public enum ObjectType {
        MESSAGE("message");

        private final String value;

        ObjectType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum KeyType {
        TRANSIENT(1);

        private final int value;

        KeyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final String key;
    private final String value;

    public LocalKeyedValueImpl(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
