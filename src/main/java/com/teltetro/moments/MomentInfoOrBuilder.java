package com.teltetro.moments;

import com.google.protobuf.MessageOrBuilder;

/**
 * Adds no members of its own; every accessor comes from MessageOrBuilder.
 */
public interface MomentInfoOrBuilder extends MessageOrBuilder {


}
