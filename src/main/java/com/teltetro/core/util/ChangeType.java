/*
 * Kinds of change a Change can record: edit, addition or deletion.
 */
package com.teltetro.core.util;

public enum ChangeType {
    EDIT,
    ADD,
    DELETE;

    private static final ChangeType[] CHANGE_TYPES = values();
}
