/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging;

/** An attribute of a conversation or message whose changes are told, with how to show its value. */
public enum ChangeableAttribute {
    LAST_MESSAGE("lastMessage", new AttributeFilter.Messages()),
    PARTICIPANTS("participants", new AttributeFilter.Participants()),
    METADATA("metadata", new AttributeFilter.Unity()),
    IS_DELETED("isDeleted", new AttributeFilter.Unity());

    private final String name;
    private final AttributeFilter filter;

    ChangeableAttribute(String name, AttributeFilter filter) {
        this.name = name;
        this.filter = filter;
    }

    public String getName() {
        return name;
    }

    public AttributeFilter getFilter() {
        return filter;
    }
}
