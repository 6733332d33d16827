package com.teltetro.knockknock.views.fue;

/**
 * Holds no members; the screen's pieces are the FUECodeEntry$Component, $Presenter and
 * FUECodeEntryView types.
 */
public class FUECodeEntry
{
}
