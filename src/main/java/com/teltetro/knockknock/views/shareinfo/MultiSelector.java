package com.teltetro.knockknock.views.shareinfo;

/**
 * The constant matches the page size of 20 that the presenter passes literally.
 */
public class MultiSelector {

    private static final int sBatchSize = 20;
}
