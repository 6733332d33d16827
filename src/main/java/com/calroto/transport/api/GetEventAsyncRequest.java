package com.calroto.transport.api;

import com.b.a.av;
import com.b.a.j_2;
import com.b.a.n;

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
    public MessageEvent parseResponse(av response, ResponseReader reader) {
        return reader.readEvent();
    }

    /**
     * Queues the GET and returns at once; the outcome arrives through the callback's a(...)
     * methods.
     */
    @Override
    public j_2 enqueue(n callback) {
        return client.connection.getAsync(client.config.baseUrl(),
                client.path("streams/" + streamId + "/events/" + eventIndex),
                client.headers(),
                callback);
    }
}
