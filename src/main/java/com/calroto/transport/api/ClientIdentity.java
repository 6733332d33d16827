/*
 * Holds the fixed identity a client presents to the server and stamps part of it onto outgoing
 * requests: applyHeaders adds the app id and user agent as headers, with an empty value wherever
 * either is null.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Request;

import java.util.UUID;

/**
 * Identity of a client
 */
public class ClientIdentity {
    private final Integer protocolVersion = 7;
    private final UUID appId;
    private final String userId;
    private final String userAgent;
    private final String platform;

    public ClientIdentity(UUID appId, String userId, String platform, String userAgent) {
        this.appId = appId;
        this.userId = userId;
        this.platform = platform;
        this.userAgent = userAgent;
    }

    public UUID getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    private static String stringOrEmpty(Object object) {
        return object == null ? "" : object.toString();
    }

    /**
     * Returns the same builder so calls can keep chaining; HttpClient calls it first when building
     * each request, before any other header is added.
     */
    public Request.Builder applyHeaders(Request.Builder builder) {
        return builder.addHeader("LAYER-APP-ID", stringOrEmpty(getAppId()))
                .addHeader("User-Agent", stringOrEmpty(getUserAgent()));
    }

}
