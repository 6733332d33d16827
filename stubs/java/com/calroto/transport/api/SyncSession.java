/*
 * Stand-in for the messaging SDK's receiver of server pushes (not in the tree).
 */
package com.calroto.transport.api;

public interface SyncSession {
    void onPush(String conversationId, String messageId, MessageEvent event);

    void onPushAck();

    void onSyncError(SyncException e);

    void onException(Exception e);
}
