/*
 * Fetches one event from streams/<id>/events/<index> without blocking. AsyncExecutor supplies the
 * callback and later calls parseResponse, which reads a single MessageEvent.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Response;

import java.util.UUID;

class GetEventAsyncRequest implements AsyncRequest {
    final ApiClient client;
    final UUID streamId;
    final int eventIndex;

    GetEventAsyncRequest(ApiClient client, UUID streamId, int eventIndex) {
        this.client = client;
        this.streamId = streamId;
        this.eventIndex = eventIndex;
    }

    @Override
    public MessageEvent parseResponse(Response response, ResponseReader reader) {
        // AsyncExecutor calls this only after handleResponse has unwrapped the response.
        return reader.readEvent();
    }

    /**
     * Queues the GET and returns at once; the outcome arrives through the callback's onResponse or onFailure
     * methods.
     */
    @Override
    public Call enqueue(Callback callback) {
        // Nothing is serialized here, unlike SendEventAsyncRequest, so enqueue declares no checked
        // exceptions.
        return client.connection.getAsync(client.config.baseUrl(),
                client.path("streams/" + streamId + "/events/" + eventIndex),
                client.headers(),
                callback);
    }
}
