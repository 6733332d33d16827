package com.teltetro.knockknock;

import android.util.Base64;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerConversationException;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.listeners.LayerAuthenticationListener;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.ConversationOptions;
import com.calroto.sdk.messaging.MessagePart;
import com.teltetro.host.NativeCore;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

/** Another person's phone in the same chat service, signed in as that person. */
public final class ChatDevice implements LayerAuthenticationListener {
    public final LayerClient client;
    private final String userId;

    public ChatDevice(String userId) {
        this.userId = userId;
        client = LayerClient.newInstance(RuntimeEnvironment.getApplication(), "knockknock", new LayerClient.Options());
        client.registerAuthenticationListener(this);
        client.connect();
        client.authenticate();
        NativeCore.settle();
    }

    /** Sends a text into the conversation of the two (made if there is none). */
    public Conversation say(String to, String text) {
        return send(to, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends one part of that type into the conversation of the two (made if there is none). */
    public Conversation send(String to, String mimeType, byte[] data) {
        Conversation conversation;
        try {
            conversation = client.newConversation(new ConversationOptions().distinct(true), Arrays.asList(to, userId));
        } catch (LayerConversationException e) {
            conversation = e.getConversation();
        }
        MessagePart part = client.newMessagePart(mimeType, data);
        conversation.send(client.newMessage(Collections.singletonList(part)));
        NativeCore.settle();
        return conversation;
    }

    @Override
    public void onAuthenticationChallenge(LayerClient client, String nonce) {
        // That phone's own sign-in service vouches for the person with a token carrying the nonce.
        String claims = "{\"prn\":\"" + userId + "\",\"nce\":\"" + nonce + "\"}";
        client.answerAuthenticationChallenge("e30." + Base64.encodeToString(
                claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP) + ".sig");
    }

    @Override
    public void onAuthenticated(LayerClient client, String userId) {
    }

    @Override
    public void onDeauthenticated(LayerClient client) {
    }

    @Override
    public void onAuthenticationError(LayerClient client, LayerException exception) {
        throw new AssertionError(exception);
    }
}
