package com.calroto.transport.api;

import com.squareup.okhttp.Response;
import com.calroto.transport.http.HttpMethod;

import java.io.IOException;

import org.json.JSONException;

class InitSyncRequest implements SyncRequest {
    final ApiClient client;
    final boolean flag;

    InitSyncRequest(ApiClient client, boolean flag) {
        this.client = client;
        this.flag = flag;
    }

    @Override
    public Boolean parseResponse(Response response, ResponseReader reader) {
        return true;
    }

    /**
     * Posts to init on the auth URL, not the base URL; flag is passed through unchanged as
     * whether a 401 challenge is handled.
     */
    @Override
    public Response buildRequest() throws IOException, JSONException {
        return client.connection.execute(client.config.authUrl(),
                HttpMethod.POST,
                client.path("init"),
                client.headers(),
                null,
                flag);
    }
}
