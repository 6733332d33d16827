/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

/** Makes the cell for a message whose first part is of one mime type. */
public interface AtlasCustomMessageViewCreator {
    AtlasMessagesList.Cell createCell(AtlasMessagesList list, String mainMimeType, Message message, MessagePart part);

    /** Whether the sender's name is shown with the cell. */
    boolean shouldDisplayNameNext();
}
