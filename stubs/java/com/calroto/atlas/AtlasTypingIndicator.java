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

/** Shows who is typing in a conversation. */
public class AtlasTypingIndicator extends TextView {

    public interface Callback {
        void onTypingUpdate(AtlasTypingIndicator indicator, Set<String> typingUserIds);
    }

    private Conversation conversation;
    private Callback callback;

    public AtlasTypingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Conversation conversation, Callback callback) {
        this.conversation = conversation;
        this.callback = callback;
        callback.onTypingUpdate(this, Collections.<String>emptySet());
    }
}
