package com.teltetro.core;

/**
 * Kinds of indexing and search work done by Teltetro.
 */
public enum IndexType {

    /**
     * Plain constants with no fields; only their names and order tell them apart.
     */
    GENERAL,
    PHOTO,
    SEARCH_INDEX,
    PERFORM_SEARCH,
}
