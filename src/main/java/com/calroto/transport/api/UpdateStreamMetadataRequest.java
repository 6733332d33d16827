/*
 * Sends a stream's metadata as a PATCH with an optional since query value. It returns the
 * StreamMetadata parsed from the server's reply.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.calroto.transport.thrift.sync.StreamMetadata;

import java.io.IOException;
import java.util.UUID;

import org.apache.thrift.TException;
import org.json.JSONException;

class UpdateStreamMetadataRequest implements SyncRequest {
    final ApiClient client;
    final StreamMetadata metadata;
    final Long since;
    final UUID streamId;

    /**
     * The constructor takes its parameters in a different order (since, streamId, metadata) from
     * the fields, so calls must follow the constructor.
     */
    UpdateStreamMetadataRequest(ApiClient client, Long since, UUID streamId,
            StreamMetadata metadata) {
        this.client = client;
        this.since = since;
        this.streamId = streamId;
        this.metadata = metadata;
    }

    @Override
    public StreamMetadata parseResponse(Response response, ResponseReader reader) {
        // Returns the metadata read from the response, not the metadata field that was sent.
        return reader.readStreamMetadata();
    }

    /**
     * Same path rule as GetStreamMetadataRequest, with since appended only when non-null; the
     * serialized metadata is the PATCH body, and serialization failures surface as TException.
     */
    @Override
    public Response buildRequest() throws TException, IOException, JSONException {
        // Example: since 7 gives streams/<id>/metadata?since=7.
        String path = (since == null)
                ? "streams/" + streamId + "/metadata"
                : "streams/" + streamId + "/metadata?since=" + since;
        RequestBody body = RequestBody.create(MediaType.parse(client.protocol),
                client.serializer().serialize(metadata));
        // PATCH goes to the base URL with client.headers(), like the other stream requests.
        return client.connection.patch(client.config.baseUrl(),
                client.path(path),
                client.headers(),
                body);
    }
}
