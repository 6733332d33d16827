/*
 * Deletes one stream by sending DELETE to streams/<id> with no body. A normal return yields true.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;

class DeleteStreamRequest implements SyncRequest {
    final ApiClient client;
    final UUID streamId;

    DeleteStreamRequest(ApiClient client, UUID streamId) {
        this.client = client;
        this.streamId = streamId;
    }

    @Override
    public Boolean parseResponse(Response response, ResponseReader reader) {
        // Constant true; the status check lives in SyncExecutor via addExpectedStatus.
        return true;
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        // A null streamId would be concatenated as the text 'null' in the path.
        return client.connection.delete(client.config.baseUrl(),
                client.path("streams/" + streamId),
                client.headers(),
                null);
    }
}
