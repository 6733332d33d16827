/*
 * Lists a user's streams with a GET to users/<id>/streams?hints and returns the reader's list.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;

class ListUserStreamsRequest implements SyncRequest {
    final ApiClient client;
    final UUID userId;

    ListUserStreamsRequest(ApiClient client, UUID userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public List parseResponse(Response response, ResponseReader reader) {
        // This is a raw List whose element type is whatever readStreams produces.
        return reader.readStreams();
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        // 'hints' is a bare query flag with no value, fixed into the path given to client.path.
        return client.connection.get(client.config.baseUrl(),
                client.path("users/" + userId + "/streams?hints"),
                client.headers());
    }
}
