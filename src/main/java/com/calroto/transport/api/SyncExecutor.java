/*
 * Runs a SyncRequest on the caller's thread. buildRequest sends the request and returns its
 * response, then readResponse and parseResponse turn that into a result, and the status code is
 * checked against the set built by addExpectedStatus. client.sync() runs and the result is
 * returned only if that check passes. Handshake, I/O and serialization failures are rethrown as
 * SyncException, with type and reason chosen by exception class.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import javax.net.ssl.SSLHandshakeException;

import org.apache.thrift.TException;
import org.json.JSONException;

public class SyncExecutor {
    final ApiClient client;
    /**
     * An empty set accepts any status. Entries are Integers, matching the autoboxed code passed to
     * contains.
     */
    private HashSet expectedStatuses;

    public SyncExecutor(ApiClient client) {
        this.client = client;
        expectedStatuses = new HashSet();
    }

    /**
     * Adds to the set rather than replacing it, so repeated calls accumulate. Returns this for
     * chaining.
     */
    public SyncExecutor addExpectedStatus(Integer... expectedStatuses) {
        this.expectedStatuses.addAll(Arrays.asList(expectedStatuses));
        return this;
    }

    /**
     * A JSONException is not caught and reaches the caller unchanged, as do runtime exceptions
     * from parsing.
     */
    public Object execute(SyncRequest request) throws SyncException, JSONException {
        try {
            Response response = request.buildRequest();
            // Null means no request was sent, as in RegisterPushTokenRequest without a user ID. It
            // is reported as a retryable error.
            if (response == null) {
                throw new SyncException(SyncErrorType.RETRYABLE_UNKNOWN,
                        ErrorReason.INVALID_REQUEST, "No request could be built");
            }
            ResponseReader reader = ApiClient.readResponse(client, response);
            Object result = request.parseResponse(response, reader);
            int statusCode = response.code();
            // Parsing has already run by this point. Example: expected {201} and code 404 give
            // 'Expected status code [201] but encountered 404' with a reason from
            // fromStatusCode(404).
            if (!expectedStatuses.isEmpty() && !expectedStatuses.contains(statusCode)) {
                throw new SyncException(SyncErrorType.RETRYABLE_UNKNOWN,
                        ErrorReason.fromStatusCode(statusCode),
                        "Expected status code " + Arrays.toString(expectedStatuses.toArray())
                                + " but encountered " + statusCode);
            }
            // only try to sync again after seeing a successful request with the expected
            // status code
            client.sync();
            // Reached only if sync() returns normally; a SyncException from sync propagates and
            // the parsed result is lost.
            return result;
        } catch (SSLHandshakeException e) {
            // This catch must stay ahead of the IOException catch, since SSLHandshakeException is
            // an IOException. The message text decides between an unrecoverable pinning error and
            // a retryable connection error.
            if (e.getMessage() != null && e.getMessage().contains("Server is not trusted")) {
                throw new SyncException(SyncErrorType.UNRECOVERABLE,
                        ErrorReason.SSL_PINNING_ERROR, e.getMessage(), e);
            } else {
                throw new SyncException(SyncErrorType.RETRYABLE_UNKNOWN,
                        ErrorReason.CONNECTION_ERROR, e.getMessage(), e);
            }
        } catch (IOException e) {
            throw new SyncException(SyncErrorType.RETRYABLE_UNKNOWN, ErrorReason.CONNECTION_ERROR,
                    e.getMessage(), e);
        } catch (TException e) {
            // Serialization failures are marked UNRECOVERABLE, with the message prefixed 'Invalid
            // object: '.
            throw new SyncException(SyncErrorType.UNRECOVERABLE, ErrorReason.INVALID_REQUEST,
                    "Invalid object: " +
                            e.getMessage(), e);
        }
    }
}
