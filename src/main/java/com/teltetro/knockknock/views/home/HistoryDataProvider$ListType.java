package com.teltetro.knockknock.views.home;

/**
 * Ordinals are stored in HistoryDataProvider.mLast and compared back, so they must stay distinct
 * from -1.
 */
public enum HistoryDataProvider$ListType {
    GROUPS,
    TIMELINE,
    PEOPLE;
}
