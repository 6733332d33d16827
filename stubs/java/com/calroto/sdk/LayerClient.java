/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk;

import android.content.Context;
import android.net.Uri;

import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.sdk.listeners.LayerAuthenticationListener;
import com.calroto.sdk.listeners.LayerChangeListener;
import com.calroto.sdk.listeners.LayerConnectionListener;
import com.calroto.sdk.listeners.LayerSyncListener;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.ConversationOptions;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.query.Query;

import java.util.List;

/** The app's connection to the messaging service. */
public abstract class LayerClient {

    public enum DeletionMode {
        LOCAL, ALL_PARTICIPANTS
    }

    public static class Options {

        public enum HistoricSyncPolicy {
            FROM_EARLIEST_UNREAD_MESSAGE, FROM_LAST_MESSAGE, ALL_MESSAGES
        }

        private boolean broadcastPushInForeground;
        private String senderId;
        private HistoricSyncPolicy historicSyncPolicy = HistoricSyncPolicy.FROM_LAST_MESSAGE;

        public Options broadcastPushInForeground(boolean broadcast) {
            this.broadcastPushInForeground = broadcast;
            return this;
        }

        public Options googleCloudMessagingSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Options historicSyncPolicy(HistoricSyncPolicy policy) {
            this.historicSyncPolicy = policy;
            return this;
        }

        public boolean getBroadcastPushInForeground() {
            return broadcastPushInForeground;
        }

        public String getGoogleCloudMessagingSenderId() {
            return senderId;
        }

        public HistoricSyncPolicy getHistoricSyncPolicy() {
            return historicSyncPolicy;
        }
    }

    public static LayerClient newInstance(Context context, String appId, Options options) {
        return new LayerClientImpl(context, appId, options);
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    /** Asks the service to sign the user in; it answers with a challenge nonce. */
    public abstract void authenticate();

    public abstract void deauthenticate();

    public abstract boolean isAuthenticated();

    public abstract void answerAuthenticationChallenge(String identityToken);

    public abstract String getAuthenticatedUserId();

    public abstract void registerAuthenticationListener(LayerAuthenticationListener listener);

    public abstract void unregisterAuthenticationListener(LayerAuthenticationListener listener);

    public abstract void registerConnectionListener(LayerConnectionListener listener);

    public abstract void unregisterConnectionListener(LayerConnectionListener listener);

    public abstract void registerEventListener(LayerChangeListener listener);

    public abstract void unregisterEventListener(LayerChangeListener listener);

    public abstract void registerSyncListener(LayerSyncListener listener);

    public abstract void unregisterSyncListener(LayerSyncListener listener);

    public abstract List executeQueryForObjects(Query query);

    public abstract Conversation newConversation(ConversationOptions options, List<String> participants);

    public abstract Message newMessage(List<MessagePart> parts);

    public abstract MessagePart newMessagePart(String mimeType, byte[] data);

    public abstract Conversation getConversation(Uri id);

    public abstract List<Conversation> getConversations();
}
