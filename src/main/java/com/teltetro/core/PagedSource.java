package com.teltetro.core;

/**
 * A source of data that can be paged in.
 */
public interface PagedSource {
    Object get(int index);

    int size();

    boolean isExhausted();

    boolean isExpanding();

    /**
     * expand receives an ErrorCallback so that failures can be reported through it.
     */
    void expand(int index, ErrorCallback errCb);

}
