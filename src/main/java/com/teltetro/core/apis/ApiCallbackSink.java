/*
 * Declares a sink that keeps a token and a session id, reports readiness, and sends a path to a
 * list of recipients.
 */
package com.teltetro.core.apis;

import java.util.List;

public interface ApiCallbackSink {
    void setToken(String token);
    String getToken();
    boolean isReady();
    void sendToRecipients(String path, List recipients, boolean includeToken);
    void setSessionId(String sessionId);
}
