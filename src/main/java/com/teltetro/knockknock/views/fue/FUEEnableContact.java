package com.teltetro.knockknock.views.fue;

/**
 * Holds no members; the screen's pieces are the FUEEnableContact$ types.
 */
public class FUEEnableContact
{
}
