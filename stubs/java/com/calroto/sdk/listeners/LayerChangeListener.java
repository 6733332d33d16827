/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.listeners;

import com.calroto.sdk.changes.LayerChange;

import java.util.List;

/** Told, on the main thread, of every change to conversations and messages. */
public interface LayerChangeListener {
    void onLayerChanges(List<LayerChange> changes);
}
