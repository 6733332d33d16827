/*
 * OkHttp callback for the client's pending request. On failure or on any response it clears
 * client.pendingRequest, counts down initLatch if set and, if errorPolicy agrees, calls
 * client.sync() again. SyncExceptions are printed, not rethrown.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class ResponseCallback implements Callback {
    final ApiClient client;

    ResponseCallback(ApiClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        client.pendingRequest = null;
        // The latch is counted down on failure too, so a thread waiting on it is released even
        // without a response.
        if (client.initLatch != null) client.initLatch.countDown();
        if (client.errorPolicy.shouldRetry(e)) {
            try {
                client.sync();
            } catch (SyncException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // Starts true; only a SyncException from reading the response stops the resync.
        boolean shouldRetry = true;
        try {
            ApiClient.readResponse(client, response);
        } catch (SyncException e) {
            shouldRetry = false;
            // Challenge errors also stop the resync but are not printed.
            if (e.getErrorType() != SyncErrorType.RETRYABLE_CHALLENGE) {
                e.printStackTrace();
            }
        } finally {
            // This is in finally, so the pending slot and latch are released even if reading
            // throws something other than SyncException.
            client.pendingRequest = null;
            if (client.initLatch != null) client.initLatch.countDown();
            // The policy is given a Throwable made from the response text. Both this check and
            // shouldRetry must pass for sync() to run.
            if (client.errorPolicy.shouldRetry(new Throwable(response.toString()))) {
                if (shouldRetry) {
                    try {
                        client.sync();
                    } catch (SyncException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
