/*
 * Routes each server push to the SyncSession by its :path header. A path matching
 * ApiClient.pushPathPattern carries an event: its first group becomes the subscription UUID, which
 * is set as the event's stream ID before the event goes to onPush with the conversation and
 * message headers. /push/ack becomes onPushAck. Problems are reported to the session, never
 * thrown, and true is returned on every path.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.PushListener;
import com.squareup.okhttp.Response;

import java.util.UUID;
import java.util.regex.Matcher;

/**
 * Handles receipt of a push or a push acknowledgment.
 */
class PushHandler implements PushListener {
    final ApiClient client;
    final SyncSession session;

    PushHandler(ApiClient client, SyncSession session) {
        this.client = client;
        this.session = session;
    }

    @Override
    public boolean onPush(Response response) {
        try {
            String path = response.header(":path");
            if (path == null) {
                // A missing path, or an unknown one, throws only to reach the generic catch below,
                // which passes it to onException.
                throw new IllegalStateException("push with no path");
            } else {
                Matcher pushMatcher = ApiClient.pushPathPattern.matcher(path);
                if (pushMatcher.matches()) {
                    // UUID.fromString throws IllegalArgumentException for a malformed group, and
                    // that also ends up in onException.
                    UUID subscriptionId = UUID.fromString(pushMatcher.group(1));
                    // Either header may be null; both are passed on unchecked.
                    String conversationIdHeader = response.header(":conversation_identifier");
                    String messageIdHeader = response.header(":message_identifier");
                    MessageEvent event = ApiClient.readResponse(client, response).readEvent();
                    // The stream ID is taken from the push path, not from the body.
                    event.setStreamId(subscriptionId);
                    session.onPush(conversationIdHeader, messageIdHeader, event);
                } else if ("/push/ack".equals(path)) {
                    session.onPushAck();
                } else {
                    throw new IllegalStateException("push from unexpected path " + path);
                }
            }
        } catch (SyncException e) {
            // Challenge errors are dropped without notice; every other SyncException goes to
            // onSyncError.
            if (e.getErrorType() != SyncErrorType.RETRYABLE_CHALLENGE) {
                session.onSyncError(e);
            }
        } catch (Exception e) {
            session.onException(e);
        }
        return true;
    }
}
