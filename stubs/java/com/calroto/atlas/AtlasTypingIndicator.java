/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.sdk.listeners.LayerTypingIndicatorListener;
import com.calroto.sdk.messaging.Conversation;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Shows who is typing in a conversation: it watches the conversation's typing from the time it is
 * given one until it leaves the window, and tells the callback of every change.
 */
public class AtlasTypingIndicator extends TextView implements LayerTypingIndicatorListener {

    public interface Callback {
        void onTypingUpdate(AtlasTypingIndicator indicator, Set<String> typingUserIds);
    }

    private Conversation conversation;
    private Callback callback;
    private final Set<String> typing = new LinkedHashSet<>();

    public AtlasTypingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Conversation conversation, Callback callback) {
        if (this.conversation != null) {
            LayerClientImpl.unwatchTyping(this.conversation, this);
        }
        this.conversation = conversation;
        this.callback = callback;
        typing.clear();
        LayerClientImpl.watchTyping(conversation, this);
        show();
        callback.onTypingUpdate(this, Collections.<String>emptySet());
    }

    @Override
    public void onTypingIndicator(LayerClient client, Conversation conversation, String userId, TypingIndicator indicator) {
        if (conversation != this.conversation) {
            return;
        }
        if (indicator == TypingIndicator.STARTED) {
            typing.add(userId);
        } else {
            typing.remove(userId);
        }
        show();
        callback.onTypingUpdate(this, Collections.unmodifiableSet(new LinkedHashSet<>(typing)));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (conversation != null) {
            LayerClientImpl.unwatchTyping(conversation, this);
        }
        super.onDetachedFromWindow();
    }

    private void show() {
        if (typing.isEmpty()) {
            setText("");
        } else if (typing.size() == 1) {
            setText("Someone is typing…");
        } else {
            setText(typing.size() + " people are typing…");
        }
    }
}
