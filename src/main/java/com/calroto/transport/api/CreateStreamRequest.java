package com.calroto.transport.api;

import com.b.a.al;
import com.b.a.at;
import com.b.a.av;

import java.io.IOException;

import org.json.JSONException;

class CreateStreamRequest implements SyncRequest {
    final ApiClient client;
    final Stream stream;

    CreateStreamRequest(ApiClient client, Stream stream) {
        this.client = client;
        this.stream = stream;
    }

    @Override
    public Stream parseResponse(av response, ResponseReader reader) {
        return reader.readStream();
    }

    /**
     * A g.a.a.i_2 from serializing the stream propagates; SyncExecutor reports it as an
     * unrecoverable invalid request.
     */
    @Override
    public av buildRequest() throws g.a.a.i_2, IOException, JSONException {
        at body = at.a(al.a(client.protocol), client.serializer().a(stream));
        return client.connection.post(client.config.baseUrl(),
                client.path("streams"),
                client.headers(),
                body);
    }
}
