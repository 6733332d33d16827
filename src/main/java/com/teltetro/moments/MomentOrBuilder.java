/*
 * Marker interface that extends protobuf's MessageOrBuilder and adds nothing.
 */
package com.teltetro.moments;

import com.google.protobuf.MessageOrBuilder;

public  interface MomentOrBuilder extends
        MessageOrBuilder {

}
