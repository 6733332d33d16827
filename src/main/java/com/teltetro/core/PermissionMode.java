package com.teltetro.core;

/**
 * Denotes the permission mode that the user is under.
 */
public enum PermissionMode {
    /**
     * The constants carry no fields, so only their names and order tell them apart.
     */
    PHONE_AND_CONTACTS,
    KNOCK_KNOCK,
    NONE
}
