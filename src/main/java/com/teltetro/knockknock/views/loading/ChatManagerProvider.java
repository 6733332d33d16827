/*
 * Adapts the parent ActivityComponent's LayerChatManager binding into a Factory. get() goes
 * through getChatManager(), which asks the parent on every call and keeps no copy.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

class ChatManagerProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    ChatManagerProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getChatManager();
    }

    public LayerChatManager getChatManager() {
        LayerChatManager layerChatManager = this.builder.component.provideChatManager();
        // A null result becomes a NullPointerException, so provideChatManager() in the component
        // never returns null.
        if (layerChatManager == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return layerChatManager;
    }
}
