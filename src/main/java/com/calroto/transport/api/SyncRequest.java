/*
 * SyncExecutor calls buildRequest, which sends the request and returns the response or null, then
 * parseResponse for the result.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Response;

import java.io.IOException;

import org.apache.thrift.TException;
import org.json.JSONException;

public interface SyncRequest {
    Object parseResponse(Response response, ResponseReader reader);

    Response buildRequest() throws TException, IOException, JSONException;
}
