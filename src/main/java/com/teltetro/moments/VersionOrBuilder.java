package com.teltetro.moments;

import com.google.c.fr;

/**
 * Declares no members of its own. Version implements it and gets everything else from fr.
 */
public interface VersionOrBuilder extends fr
{
}
