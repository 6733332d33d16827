package com.teltetro.moments;

import com.google.protobuf.MessageOrBuilder;

/**
 * Declares no members of its own. Attribute implements it and gets everything else from
 * MessageOrBuilder.
 */
public interface AttributeOrBuilder extends MessageOrBuilder
{
}
