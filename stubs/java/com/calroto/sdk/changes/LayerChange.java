/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.changes;

public class LayerChange {

    public enum Type {
        INSERT, UPDATE, DELETE
    }

    private final Type type;
    private final Object object;
    private final String attributeName;
    private final Object oldValue;
    private final Object newValue;

    public LayerChange(Type type, Object object, String attributeName, Object oldValue, Object newValue) {
        this.type = type;
        this.object = object;
        this.attributeName = attributeName;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public Type getChangeType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
