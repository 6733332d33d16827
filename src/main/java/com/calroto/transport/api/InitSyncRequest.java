package com.calroto.transport.api;

import com.squareup.okhttp.Response;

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
     * Posts to init on the auth URL, not the base URL; flag is passed through to postWithFlag
     * unchanged.
     */
    @Override
    public Response buildRequest() throws IOException, JSONException {
        return client.connection.postWithFlag(client.config.authUrl(),
                client.path("init"),
                client.headers(),
                flag);
    }
}
