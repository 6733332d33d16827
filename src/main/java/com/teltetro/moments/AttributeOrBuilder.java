package com.teltetro.moments;

import com.google.c.fr;

/**
 * Declares no members of its own. Attribute implements it and gets everything else from fr.
 */
public interface AttributeOrBuilder extends fr
{
}
