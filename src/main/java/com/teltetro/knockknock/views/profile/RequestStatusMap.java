/*
 * Builds its table once, when the class loads, from the KKMoment.RequestStatus constants.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.core.entities.KKMoment;

// Maps request status ordinals to switch case indices.
class RequestStatusMap {
    /**
     * Sized to the enum's constant count; any status not assigned below keeps Java's default of 0,
     * while PENDING maps to 1 and ACCEPTED to 2.
     */
    static final int[] SWITCH_MAP_REQUEST_STATUS = new int[KKMoment.RequestStatus.values().length];

    static {
        // Each assignment has its own try, so a constant absent at run time leaves its slot at 0
        // without stopping the other assignment.
        try {
            SWITCH_MAP_REQUEST_STATUS[KKMoment.RequestStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_REQUEST_STATUS[KKMoment.RequestStatus.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
