/*
 * Posts one MessageEvent to streams/<id>/events through OkHttp's queue and parses the server's
 * reply into a MessageEvent.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.util.UUID;

import org.apache.thrift.TException;

class SendEventAsyncRequest implements AsyncRequest {
    final ApiClient client;
    final MessageEvent event;
    final UUID streamId;

    SendEventAsyncRequest(final ApiClient client, MessageEvent event, UUID streamId) {
        this.client = client;
        this.event = event;
        this.streamId = streamId;
    }

    @Override
    public MessageEvent parseResponse(Response response, ResponseReader reader) {
        // Returns a new event read from the response, not the event field that was sent.
        return reader.readEvent();
    }

    /**
     * The event is serialized before anything is queued, so a TException is thrown from here and no
     * request goes out.
     */
    @Override
    public Call enqueue(Callback callback) throws TException {
        // The content type comes from client.protocol and the bytes come from client.serializer().
        // AsyncExecutor rethrows a TException from here as an unrecoverable INVALID_REQUEST
        // SyncException.
        RequestBody body = RequestBody.create(MediaType.parse(client.protocol),
                client.serializer().serialize(event));
        // Queued with AsyncExecutor's callback; execute hands the returned Call back to its
        // caller.
        return client.connection.postAsync(client.config.baseUrl(),
                client.path("streams/" + streamId + "/events"),
                client.headers(),
                body,
                callback);
    }
}
