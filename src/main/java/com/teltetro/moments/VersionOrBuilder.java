package com.teltetro.moments;

import com.google.protobuf.MessageOrBuilder;

/**
 * Declares no members of its own. Version implements it and gets everything else from
 * MessageOrBuilder.
 */
public interface VersionOrBuilder extends MessageOrBuilder
{
}
