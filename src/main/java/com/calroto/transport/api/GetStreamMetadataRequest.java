/*
 * Reads a stream's metadata with a GET that has an optional since query value. It returns the
 * parsed StreamMetadata.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;
import com.calroto.transport.thrift.sync.StreamMetadata;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;

class GetStreamMetadataRequest implements SyncRequest {
    final ApiClient client;
    /**
     * May be null; null leaves out the query parameter.
     */
    final Long since;
    final UUID streamId;

    GetStreamMetadataRequest(ApiClient client, Long since, UUID streamId) {
        this.client = client;
        this.since = since;
        this.streamId = streamId;
    }

    @Override
    public StreamMetadata parseResponse(Response response, ResponseReader reader) {
        return reader.readStreamMetadata();
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        // Example: since 1500 gives streams/<id>/metadata?since=1500, while null gives
        // streams/<id>/metadata.
        String path = (since == null)
                ? "streams/" + streamId + "/metadata"
                : "streams/" + streamId + "/metadata?since=" + since;
        return client.connection.get(client.config.baseUrl(), client.path(path), client.headers());
    }
}
