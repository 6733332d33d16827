package com.calroto.transport.api;

import com.b.a.al;
import com.b.a.at;
import com.b.a.av;
import com.calroto.transport.thrift.sync.StreamMetadata;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;

class UpdateStreamMetadataRequest implements SyncRequest {
    final ApiClient client;
    final StreamMetadata metadata;
    final Long since;
    final UUID streamId;

    UpdateStreamMetadataRequest(ApiClient client, Long since, UUID streamId,
            StreamMetadata metadata) {
        this.client = client;
        this.since = since;
        this.streamId = streamId;
        this.metadata = metadata;
    }

    /**
     * The server's reply is read back as the metadata.
     */
    @Override
    public StreamMetadata parseResponse(av response, ResponseReader reader) {
        return reader.readStreamMetadata();
    }

    /**
     * Same path rule as GetStreamMetadataRequest, with since appended only when non-null; the
     * serialized metadata is the PUT body, and serialization failures surface as g.a.a.i_2.
     */
    @Override
    public av buildRequest() throws g.a.a.i_2, IOException, JSONException {
        String path = (since == null)
                ? "streams/" + streamId + "/metadata"
                : "streams/" + streamId + "/metadata?since=" + since;
        at body = at.a(al.a(client.protocol),
                client.serializer().a(metadata));
        return client.connection.put(client.config.baseUrl(),
                client.path(path),
                client.headers(),
                body);
    }
}
