/*
 * Sends DELETE to sessions/<id> on the auth URL for the current session. If clearOnSuccess is set,
 * it clears the local session when the server answers 200.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;

class SessionStatusRequest implements SyncRequest {
    final ApiClient client;
    final boolean clearOnSuccess;

    SessionStatusRequest(ApiClient client, boolean clearOnSuccess) {
        this.client = client;
        this.clearOnSuccess = clearOnSuccess;
    }

    @Override
    public Boolean parseResponse(Response response, ResponseReader reader) {
        // Only exactly 200 clears the session; e.g. 204 leaves it in place, though true is still
        // returned.
        if (response.code() == 200 && clearOnSuccess) client.session.clearSession();
        return true;
    }

    @Override
    public Response buildRequest() throws IOException, JSONException {
        return client.connection.delete(client.config.authUrl(),
                client.path("sessions/" + client.session.currentSession().id()),
                client.headers(),
                null);
    }
}
