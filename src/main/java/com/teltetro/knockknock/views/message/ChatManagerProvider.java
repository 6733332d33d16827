/*
 * Dagger factory for the messages graph that hands out the LayerChatManager by asking the
 * builder's component on every get().
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

class ChatManagerProvider implements Factory<LayerChatManager> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    ChatManagerProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerChatManager get() {
        // Delegates on each call rather than caching; a null from provideChatManager throws
        // NullPointerException instead of being injected.
        LayerChatManager provided = builder.component.provideChatManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
