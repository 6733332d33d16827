/*
 * This is the contract AsyncExecutor drives: enqueue queues the call with its callback, then
 * parseResponse builds the value passed to onSuccess.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.apache.thrift.TException;

public interface AsyncRequest {
    public Object parseResponse(Response response, ResponseReader reader);

    public Call enqueue(Callback callback) throws TException, IOException;
}
