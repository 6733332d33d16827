/*
 * Unblocks a user with an authenticated DELETE to policy/blocked_users/<id>, the same path
 * BlockUserRequest POSTs to. Success is reported as true.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;
import com.calroto.transport.http.HttpMethod;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;

class UnblockUserRequest implements SyncRequest {
    final ApiClient client;
    final String userId;

    UnblockUserRequest(ApiClient client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public Boolean parseResponse(Response response, ResponseReader reader) {
        return true;
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        return client.connection.execute(client.config.baseUrl(),
                HttpMethod.DELETE,
                client.path("policy/blocked_users/" + URLEncoder.encode(userId, "UTF-8")),
                client.authHeaders(),
                null);
    }
}
