package com.teltetro.knockknock.creation;

/**
 * Marker for classes that manage the creation of moments.
 */
public interface MomentController
{
}
