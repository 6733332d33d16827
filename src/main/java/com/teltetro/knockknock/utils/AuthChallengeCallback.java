/*
 * Answers the chat client's authentication challenge with a fetched token and records that token
 * as the owner's account id.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;

class AuthChallengeCallback extends ErrorCallback
{
    final LayerChatManager owner;
    
    AuthChallengeCallback(LayerChatManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleAuthToken(exception, (String)o);
    }
    
    /**
     * A non-empty token with no error is stored and answered; any other outcome skips the answer
     * and clears both the owner's authenticating and connecting flags.
     */
    public void handleAuthToken(Exception ex, String token) {
        if (ex == null && token != null && !token.isEmpty()) {
            this.owner.accountId = token;
            this.owner.layerClient.answerAuthenticationChallenge(token);
        }
        else {
            this.owner.authenticating = this.owner.connecting = false;
        }
    }
}
