package com.teltetro.knockknock.creation;

/**
* States for the manager to be in.
*/
public enum ManagerState
{
    /**
     * startSearch moves to SEARCHING_NEARBY and stopSearch returns to NONE. CREATING_MOMENT is
     * entered only from SEARCHING_NEARBY.
     */
    NONE,
    SEARCHING_NEARBY,
    CREATING_MOMENT
}
