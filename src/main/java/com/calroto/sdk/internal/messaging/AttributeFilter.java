package com.calroto.sdk.internal.messaging;

/**
 * Converts a raw attribute value into the form that public change events carry.
 */
public interface AttributeFilter {

    Object filterValue(ChangeableCache cache, Object serverValue);
}
