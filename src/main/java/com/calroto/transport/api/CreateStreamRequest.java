/*
 * Creates a stream by POSTing its serialized form to streams. It returns the stream read back from
 * the server's response.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.apache.thrift.TException;
import org.json.JSONException;

class CreateStreamRequest implements SyncRequest {
    final ApiClient client;
    final Stream stream;

    CreateStreamRequest(ApiClient client, Stream stream) {
        this.client = client;
        this.stream = stream;
    }

    @Override
    public Stream parseResponse(Response response, ResponseReader reader) {
        // This is the Stream the server returns, not the stream field that was sent.
        return reader.readStream();
    }

    /**
     * A TException from serializing the stream propagates; SyncExecutor reports it as an
     * unrecoverable invalid request.
     */
    @Override
    public Response buildRequest() throws TException, IOException, JSONException {
        // The content type comes from client.protocol and the bytes come from client.serializer(),
        // so the body follows the client's configured encoding.
        RequestBody body = RequestBody.create(MediaType.parse(client.protocol), client.serializer().serialize(stream));
        // Uses client.headers() rather than authHeaders(), unlike the blocked-user requests.
        return client.connection.post(client.config.baseUrl(),
                client.path("streams"),
                client.headers(),
                body);
    }
}
