/*
 * Credential source for HttpClient: loaded on connect, refetched after an SSL failure, told of 401
 * challenges and handshakes, and asked for each request's Authorization header.
 */
package com.calroto.transport.http;

import com.squareup.okhttp.Handshake;

import java.io.IOException;

import org.json.JSONException;

public interface Authenticator {
    public Credentials loadCredentials() throws IOException, JSONException;
    public Credentials fetchCredentials() throws IOException, JSONException;
    public void setChallenge(String challenge);
    public void setCallback(Handshake callback);
    public String getAuthorization();
}
