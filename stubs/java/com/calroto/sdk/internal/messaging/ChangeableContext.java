/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging;

/** Where a changeable object reports its changes: the client's cache and listeners. */
public interface ChangeableContext {
    void onChanged(Changeable object, Change change);
}
