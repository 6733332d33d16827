/*
 * Base class for push event callbacks. Only onPushReceived must be implemented, and every other
 * hook does nothing by default.
 */
package com.calroto.sdk.internal.push;

import android.os.Bundle;

import com.calroto.sdk.LayerClient;
import com.calroto.transport.api.MessageEvent;

public abstract class TestPushAlerter {
    public void onGcmRegistered(LayerClient client, String registrationID) {}
    public void onGcmUnregistered(LayerClient client) {}
    public abstract void onPushReceived(LayerClient client, Bundle settings);
    public void onError(LayerClient client, Throwable th) {}
    public void onPushMessage(LayerClient client, String conversationID, String messageID, MessageEvent event) {}
    /**
     * Overloads onError. A call with an Exception-typed argument binds to this method at compile
     * time, not to the Throwable one.
     */
    public void onError(LayerClient client, Exception th) {
    }
}
