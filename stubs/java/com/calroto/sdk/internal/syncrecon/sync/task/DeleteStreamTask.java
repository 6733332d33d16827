/*
 * Stand-in for the messaging SDK's stream deletion task (not in the tree): deletes the stream on
 * the server, then the local copy.
 */
package com.calroto.sdk.internal.syncrecon.sync.task;

import com.calroto.common.task.BackgroundTask;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster.Persistence;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.Stream;

public class DeleteStreamTask extends BackgroundTask<Stream, Stream> {
    private final ApiClient transport;
    private final Persistence persistence;

    public DeleteStreamTask(ApiClient transport, Persistence persistence, Stream stream) {
        super(stream);
        this.transport = transport;
        this.persistence = persistence;
    }

    @Override
    protected Stream doInBackground(Stream stream) throws Exception {
        transport.deleteStream(stream.getStreamId());
        persistence.deleteLocalStream(stream.getDatabaseId());
        return stream;
    }
}
