package com.teltetro.knockknock.views.debug;

/**
 * Holds the Debug$Component set by Debug_MembersInjector.
 */
public class Debug {
    Debug$Component component;
}
