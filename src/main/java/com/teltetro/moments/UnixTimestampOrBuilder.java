package com.teltetro.moments;

import com.google.protobuf.MessageOrBuilder;

/**
 * Declares no members of its own. UnixTimestamp implements it and gets everything else from
 * MessageOrBuilder.
 */
public interface UnixTimestampOrBuilder extends MessageOrBuilder
{
}
