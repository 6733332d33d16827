/*
 * Callback object that the typing indicator calls with a set of strings; it holds the presenter
 * given at construction.
 */
package com.teltetro.knockknock.views.message;

import com.calroto.atlas.AtlasTypingIndicator;

import java.util.Set;

class TypingIndicatorCallback implements AtlasTypingIndicator.Callback {

    final MessagesPresenter presenter;

    TypingIndicatorCallback(MessagesPresenter tcp) {
        presenter = tcp;
    }
    @Override
    public void onTypingUpdate(AtlasTypingIndicator atlasTypingIndicator, Set<String> set) {
        // Typing updates are ignored
    }
}
