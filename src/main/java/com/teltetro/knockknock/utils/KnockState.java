/*
 * The three knock states that KnockStateResolver chooses between for a participant.
 */
package com.teltetro.knockknock.utils;

public enum KnockState
{
    KNOCK, 
    KNOCKED, 
    KNOCK_BACK;
}
