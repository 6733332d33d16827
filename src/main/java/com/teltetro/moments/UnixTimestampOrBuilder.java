package com.teltetro.moments;

import com.google.c.fr;

/**
 * Declares no members of its own. UnixTimestamp implements it and gets everything else from fr.
 */
public interface UnixTimestampOrBuilder extends fr
{
}
