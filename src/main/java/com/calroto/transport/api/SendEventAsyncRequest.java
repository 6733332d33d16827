package com.calroto.transport.api;

import com.b.a.al;
import com.b.a.at;
import com.b.a.av;
import com.b.a.j_2;
import com.b.a.n;

import java.util.UUID;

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
    public MessageEvent parseResponse(av response, ResponseReader reader) {
        return reader.readEvent();
    }

    /**
     * The event is serialized before anything is queued, so a g.a.a.i_2 is thrown from here and no
     * request goes out.
     */
    @Override
    public j_2 enqueue(n callback) throws g.a.a.i_2 {
        at body = at.a(al.a(client.protocol),
                client.serializer().a(event));
        return client.connection.postAsync(client.config.baseUrl(),
                client.path("streams/" + streamId + "/events"),
                client.headers(),
                body,
                callback);
    }
}
