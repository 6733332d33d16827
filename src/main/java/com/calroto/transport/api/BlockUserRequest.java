/*
 * Blocks a user with an authenticated POST to policy/blocked_users/<id> with no body. Success is
 * reported as true whatever the response holds.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;
import com.calroto.transport.http.HttpMethod;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;

class BlockUserRequest implements SyncRequest {
    final ApiClient client;
    final String userId;

    BlockUserRequest(ApiClient client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public Boolean parseResponse(Response response, ResponseReader reader) {
        // Constant true; a status that does not match is reported by the executor, not here.
        return true;
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        return client.connection.execute(client.config.baseUrl(),
                HttpMethod.POST,
                client.path("policy/blocked_users/" + URLEncoder.encode(userId, "UTF-8")),
                client.authHeaders(),
                null);
    }
}
