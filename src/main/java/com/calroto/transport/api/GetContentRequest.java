/*
 * Downloads one content item, addressed by stream, event index and content index, and returns it
 * as a Content.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;
import com.calroto.transport.http.HttpMethod;
import com.calroto.transport.thrift.sync.Content;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;

class GetContentRequest implements SyncRequest {
    final ApiClient client;
    final UUID streamId;
    final int eventIndex;
    final int contentIndex;

    GetContentRequest(ApiClient client, UUID streamId, int eventIndex, int contentIndex) {
        this.client = client;
        this.streamId = streamId;
        this.eventIndex = eventIndex;
        this.contentIndex = contentIndex;
    }

    @Override
    public Content parseResponse(Response response, ResponseReader reader) {
        // Only the first element is used. An empty collection makes next() throw
        // NoSuchElementException, and a non-Content element fails the cast. SyncExecutor does not
        // catch either error, so it reaches the caller.
        return (Content) reader.readContents().iterator().next();
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        // Example: stream U, event 3 and content 0 give streams/U/events/3/content/0 before
        // client.path is applied.
        return client.connection.execute(client.config.baseUrl(),
                HttpMethod.GET,
                client.path("streams/" + streamId + "/events/" + eventIndex + "/content/"
                        + contentIndex),
                client.headers(),
                null);
    }
}
