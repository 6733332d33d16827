package com.calroto.transport.api;

import com.b.a.av;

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
    public Boolean parseResponse(av response, ResponseReader reader) {
        return true;
    }

    /**
     * Posts to init on the auth URL, not the base URL; flag is passed through to postWithFlag
     * unchanged.
     */
    @Override
    public av buildRequest() throws IOException, JSONException {
        return client.connection.postWithFlag(client.config.authUrl(),
                client.path("init"),
                client.headers(),
                flag);
    }
}
