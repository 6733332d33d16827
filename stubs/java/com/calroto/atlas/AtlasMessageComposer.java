/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * A text field and a send button: sending makes a text message of the field, asks the listener
 * first, and hands it to the message sender (or sends it in the conversation).
 */
public class AtlasMessageComposer extends FrameLayout {

    public interface Listener {
        /** False keeps the message from being sent. */
        boolean beforeSend(Message message);
    }

    public interface MessageSender {
        void sendMessage(Conversation conversation, Message message);
    }

    private static MessageSender messageSender;

    private LayerClient client;
    private Conversation conversation;
    private Listener listener;
    private final EditText text;

    public AtlasMessageComposer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.atlas_message_composer, this, true);
        text = (EditText) findViewById(R.id.atlas_message_composer_text);
        findViewById(R.id.atlas_message_composer_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    public static void setMessageSender(MessageSender sender) {
        messageSender = sender;
    }

    public void init(LayerClient client, Conversation conversation) {
        this.client = client;
        this.conversation = conversation;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    void send() {
        String body = text.getText().toString().trim();
        if (body.isEmpty() || client == null || conversation == null) {
            return;
        }
        MessagePart part = client.newMessagePart("text/plain", body.getBytes(StandardCharsets.UTF_8));
        Message message = client.newMessage(Collections.singletonList(part));
        if (listener != null && !listener.beforeSend(message)) {
            return;
        }
        if (messageSender != null) {
            messageSender.sendMessage(conversation, message);
        } else {
            conversation.send(message);
        }
        text.setText("");
    }
}
