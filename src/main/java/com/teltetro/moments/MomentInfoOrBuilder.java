package com.teltetro.moments;

import com.google.c.fr;

/**
 * Adds no members of its own; every accessor comes from fr.
 */
public interface MomentInfoOrBuilder extends fr {


}
