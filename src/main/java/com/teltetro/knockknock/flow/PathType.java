/*
 * Lists every screen kind. A constant's ordinal is what parcels store, so reordering or inserting
 * constants changes which screen an existing parcel restores.
 */
package com.teltetro.knockknock.flow;

public enum PathType {
    SPLASH,
    FUE_WELCOME,
    FUE_USER_INFO,
    FUE_PHONE_VERIFY,
    FUE_CODE_ENTRY,
    FUE_ENABLE_CONTACT,
    FUE_GATED_USER,
    GO_HOME,
    HOME,
    LOADING,
    PROFILE,
    EDIT_PROFILE,
    EDIT_LOCATION,
    NEARBY,
    CAPTURE,
    TERMS,
    PRIVACY_POLICY,
    MESSAGE,
    MESSAGE_OPTION,
    ADD_MANUAL,
    ADD_MANUAL_DETAIL,
    SHAREINFO,
    SHAREINFO_RECIPIENT,
    MOMENT_SELECT,
    MULTISELECTOR,
    DEBUG;

    private final static PathType[] VALUES = values();

    public static PathType fromOrdinal(int type) {
        // Values outside 0..25, such as -1, fall back to SPLASH instead of throwing.
        if (type > -1 && type < VALUES.length) {
            return VALUES[type];
        } else
            return PathType.SPLASH;
    }
}
