/*
 * Records a fetched token as the owner's account id, then connects the chat client.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;

class ConnectCallback extends ErrorCallback
{
    final LayerChatManager owner;
    
    ConnectCallback(LayerChatManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleToken(exception, (String)o);
    }
    
    /**
     * connect() runs whatever the outcome; an error or a null or empty token only leaves accountId
     * as it was.
     */
    public void handleToken(Exception ex, String token) {
        if (token != null && !token.isEmpty()) {
            this.owner.accountId = token;
        }
        this.owner.layerClient.connect();
    }
}
