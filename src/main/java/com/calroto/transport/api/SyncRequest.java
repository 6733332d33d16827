package com.calroto.transport.api;

import com.b.a.av;

import java.io.IOException;

import org.json.JSONException;

/**
 * buildRequest sends the request and returns its response; parseResponse extracts the result.
 */
public interface SyncRequest {
    Object parseResponse(av response, ResponseReader reader);

    av buildRequest() throws g.a.a.i_2, IOException, JSONException;
}
