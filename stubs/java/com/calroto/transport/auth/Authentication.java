/*
 * Stand-in for the messaging SDK's session authentication (not in the tree): it keeps the server's
 * challenge, exchanges the identity token the app answers with for a session at the auth URL, and
 * signs every request with that session.
 */
package com.calroto.transport.auth;

import com.calroto.transport.api.ApiClient;
import com.calroto.transport.http.Authenticator;
import com.calroto.transport.http.Credentials;
import com.squareup.okhttp.Handshake;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Authentication implements Authenticator {

    public static class Session {
        private final String id;
        private final String token;

        Session(String id, String token) {
            this.id = id;
            this.token = token;
        }

        public String id() {
            return id;
        }
    }

    private final ApiClient client;
    private volatile String challenge;
    private volatile Session session;
    private volatile Handshake handshake;

    public Authentication(ApiClient client) {
        this.client = client;
    }

    @Override
    public Credentials loadCredentials() {
        return new Credentials(null);
    }

    @Override
    public Credentials fetchCredentials() {
        return new Credentials(null);
    }

    @Override
    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    @Override
    public void setCallback(Handshake handshake) {
        this.handshake = handshake;
    }

    @Override
    public String getAuthorization() {
        Session current = session;
        return current == null ? null : "Layer session-token=\"" + current.token + "\"";
    }

    /** Posts the identity token to the auth URL and keeps the session the server answers with. */
    public void answerChallenge(String identityToken) throws IOException, JSONException {
        JSONObject answer = new JSONObject().put("identity_token", identityToken)
                .put("app_id", String.valueOf(client.identity().getAppId()));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), answer.toString());
        Response response = client.connection.post(client.config.authUrl(), client.path("sessions"),
                new HashMap<String, List<String>>(), body);
        if (response.code() / 100 != 2) {
            throw new IOException("Challenge answer refused: " + response.code());
        }
        JSONObject created = new JSONObject(response.body().string());
        session = new Session(created.getString("id"), created.getString("session_token"));
        challenge = null;
    }

    public Session currentSession() {
        return session;
    }

    public void clearSession() {
        session = null;
    }
}
