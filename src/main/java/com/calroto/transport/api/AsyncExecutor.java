/*
 * Sends an AsyncRequest through OkHttp's queue and reports the outcome to a ResultCallback instead
 * of returning it. execute lets the request enqueue itself with an anonymous Callback. A transport
 * failure becomes onError. A response is unwrapped by the client's connection, read, parsed by the
 * request and checked against the optional expected status; only after that do client.sync() and
 * onSuccess run. Failures while queuing are thrown from execute instead.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.thrift.TException;

public class AsyncExecutor {
    final ApiClient client;
    /**
     * Null accepts any status; otherwise the response code must equal it. The field is read only
     * when the response arrives.
     */
    Integer expectedStatus;
    final ResultCallback callback;

    public AsyncExecutor(ApiClient client, ResultCallback callback) {
        this.client = client;
        this.expectedStatus = null;
        this.callback = callback;
    }

    public AsyncExecutor setExpectedStatus(int expectedStatus) {
        this.expectedStatus = expectedStatus;
        return this;
    }

    public Call execute(final AsyncRequest request) throws SyncException {
        try {
            return request.enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // This is a failure before any response, so it is reported as retryable with
                    // an unknown reason and sync() is not triggered.
                    callback.onError(new SyncException(SyncErrorType.RETRYABLE_UNKNOWN,
                            ErrorReason.UNKNOWN, e.getMessage(), e));
                }

                @Override
                public void onResponse(Response response) {
                    Object result;
                    try {
                        // Everything below reads, parses and checks this unwrapped response, not
                        // the raw one.
                        Response unwrappedResponse = client.connection.handleResponse(response, true);
                        ResponseReader reader = ApiClient.readResponse(client, unwrappedResponse);
                        // Parsing runs before the status check, so a runtime error while parsing a
                        // wrong-status body reaches the generic catch as UNKNOWN.
                        result = request.parseResponse(unwrappedResponse, reader);
                        int actualStatus = unwrappedResponse.code();
                        // Example: expected 201 and actual 200 give 'Expected status code 201 but
                        // encountered 200' with a reason from fromStatusCode(200). The return then
                        // skips sync() and onSuccess.
                        if (expectedStatus != null && !expectedStatus.equals(actualStatus)) {
                            callback.onError(new SyncException(SyncErrorType.RETRYABLE_UNKNOWN,
                                    ErrorReason.fromStatusCode(actualStatus), "Expected status code "
                                            + expectedStatus + " but encountered " + actualStatus));
                            return;
                        }
                        // only try to sync again after seeing a successful request with the
                        // expected status code
                        client.sync();
                    } catch (SSLHandshakeException e) {
                        // This catch sits ahead of the IOException catch because
                        // SSLHandshakeException is an IOException. A null message falls to the
                        // retryable connection error.
                        if (e.getMessage() != null
                                && e.getMessage().contains("Server is not trusted")) {
                            callback.onError(new SyncException(SyncErrorType.UNRECOVERABLE,
                                    ErrorReason.SSL_PINNING_ERROR, e.getMessage(), e));
                        } else {
                            callback.onError(new SyncException(SyncErrorType.RETRYABLE_UNKNOWN,
                                    ErrorReason.CONNECTION_ERROR, e.getMessage(), e));
                        }
                        return;
                    } catch (SyncException e) {
                        callback.onError(e);
                        return;
                    } catch (IOException e) {
                        callback.onError(new SyncException(SyncErrorType.RETRYABLE_UNKNOWN,
                                ErrorReason.CONNECTION_ERROR, e.getMessage(), e));
                        return;
                    } catch (Exception e) {
                        callback.onError(new SyncException(SyncErrorType.RETRYABLE_UNKNOWN,
                                ErrorReason.UNKNOWN, e.getMessage(), e));
                        return;
                    }
                    callback.onSuccess(result);
                }
            });
        } catch (IOException e) {
            // Queuing failed, so the error goes to the caller of execute, not to the callback.
            throw new SyncException(SyncErrorType.RETRYABLE_UNKNOWN, ErrorReason.CONNECTION_ERROR,
                    e.getMessage(),
                    e);
        } catch (TException e) {
            // A TException here comes from serializing before queuing, as in
            // SendEventAsyncRequest, and is marked unrecoverable.
            throw new SyncException(SyncErrorType.UNRECOVERABLE, ErrorReason.INVALID_REQUEST,
                    "Invalid object: " +
                            e.getMessage(), e);
        }
    }
}
