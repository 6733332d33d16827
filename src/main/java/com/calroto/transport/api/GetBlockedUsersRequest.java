/*
 * Fetches the block list with an authenticated GET to policy/blocked_users. It returns the map the
 * reader builds from the response.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;
import com.calroto.transport.http.HttpMethod;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

class GetBlockedUsersRequest implements SyncRequest {
    final ApiClient client;

    GetBlockedUsersRequest(ApiClient client) {
        this.client = client;
    }

    @Override
    public Map parseResponse(Response response, ResponseReader reader) {
        // This is a raw Map; its key and value types are not fixed here, so callers must cast.
        return reader.readBlockedUsers();
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        // Uses authHeaders() like the block and unblock requests, not the headers() used for
        // stream calls.
        return client.connection.execute(client.config.baseUrl(),
                HttpMethod.GET,
                client.path("policy/blocked_users"),
                client.authHeaders(),
                null);
    }
}
