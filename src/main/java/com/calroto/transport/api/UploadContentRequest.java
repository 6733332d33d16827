/*
 * Starts a content upload for a stream by POSTing with no body to streams/<id>/content, with the
 * type and length in headers. It returns the location the server gives in the
 * upload-content-location header.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

class UploadContentRequest implements SyncRequest {
    final ApiClient client;
    final String contentType;
    final long contentLength;
    final UUID streamId;

    UploadContentRequest(ApiClient client, String ctype, long clength, UUID streamId) {
        this.client = client;
        this.contentType = ctype;
        this.contentLength = clength;
        this.streamId = streamId;
    }

    @Override
    public String parseResponse(Response response, ResponseReader reader) {
        // Returns null if the server sends no such header. OkHttp's header lookup ignores case, so
        // 'Upload-Content-Location' also matches.
        return response.header("upload-content-location");
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        // The puts go straight into the map headers() returns, so that map must be mutable. Each
        // value is a one-item list, e.g. Upload-Content-Length maps to ["1024"].
        Map headers = client.headers();
        headers.put("Upload-Content-Type", Arrays.asList(contentType));
        headers.put("Upload-Content-Length", Arrays.asList(String.valueOf(contentLength)));
        return client.connection.post(client.config.baseUrl(),
                client.path("streams/" + streamId + "/content"),
                headers,
                (RequestBody) null);
    }
}
