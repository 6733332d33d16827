/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calroto.sdk.messaging.Conversation;

import java.util.Collections;
import java.util.Set;

/**
 * Shows who is typing in a conversation. Nobody's typing reaches this device here (the SDK
 * stand-in carries none), so it tells the callback that nobody types.
 */
public class AtlasTypingIndicator extends TextView {

    public interface Callback {
        void onTypingUpdate(AtlasTypingIndicator indicator, Set<String> typingUserIds);
    }

    public AtlasTypingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Conversation conversation, Callback callback) {
        callback.onTypingUpdate(this, Collections.<String>emptySet());
    }
}
