/*
 * Stand-in for the messaging SDK's transport context (not in the tree): what every request says
 * about the client.
 */
package com.calroto.sdk.internal;

public class TransportContext {
    private final String userAgent;

    public TransportContext(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
