/*
 * POSTs a serialized PushToken, built from the token string and type, to users/<id>/push_tokens
 * for the client's current user. The user ID is read when the request is built, not when the
 * object is constructed.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.calroto.transport.thrift.sync.PushToken;
import com.calroto.transport.thrift.sync.PushTokenType;

import java.io.IOException;
import java.util.UUID;

import org.apache.thrift.TException;
import org.json.JSONException;

/**
 * Registers a push token with the server; builds no request while no user ID is known.
 */
class RegisterPushTokenRequest implements SyncRequest {
    final ApiClient client;
    final String token;
    final PushTokenType tokenType;

    RegisterPushTokenRequest(ApiClient client, String token, PushTokenType tokenType) {
        this.client = client;
        this.token = token;
        this.tokenType = tokenType;
    }

    @Override
    public Boolean parseResponse(Response response, ResponseReader reader) {
        // Constant true; a status that does not match is reported by the executor.
        return true;
    }

    @Override
    public Response buildRequest() throws TException, IOException, JSONException {
        UUID userId = client.userId();
        if (userId == null) {
            // SyncExecutor turns this null into a retryable SyncException with INVALID_REQUEST and
            // 'No request could be built', so a later retry can succeed once a user ID exists.
            return null;
        }
        // The token is wrapped in the thrift PushToken for the serializer. A serialization failure
        // is a TException, which SyncExecutor reports as unrecoverable.
        PushToken thriftToken = new PushToken(token, tokenType);

        RequestBody body = RequestBody.create(MediaType.parse(client.protocol),
                client.serializer().serialize(thriftToken));
        return client.connection.post(client.config.baseUrl(),
                client.path("users/" + userId + "/push_tokens"),
                client.headers(),
                body);
    }
}
