/*
 * Stand-in for the messaging SDK's stream creation task (not in the tree): creates a locally made
 * stream on the server and stores the server's copy.
 */
package com.calroto.sdk.internal.syncrecon.sync.task;

import com.calroto.common.task.BackgroundTask;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster.Persistence;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.Stream;

public class CreateStreamTask extends BackgroundTask<Stream, Stream> {
    private final ApiClient transport;
    private final Persistence persistence;

    public CreateStreamTask(ApiClient transport, Persistence persistence, Stream stream) {
        super(stream);
        this.transport = transport;
        this.persistence = persistence;
    }

    @Override
    protected Stream doInBackground(Stream stream) throws Exception {
        Stream created = transport.createStream(stream);
        created.setDatabaseId(stream.getDatabaseId());
        persistence.saveStream(created);
        return created;
    }
}
