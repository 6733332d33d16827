package com.calroto.sdk.internal.messaging;

/**
 * Receives batches of changes wrapped in a single ChangeEvent.
 */
public interface ChangeEvent$Emitter {
    public void emit(ChangeEvent event);
}
