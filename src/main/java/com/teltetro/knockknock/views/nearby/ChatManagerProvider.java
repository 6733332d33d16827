/*
 * Provides the LayerChatManager through this factory; each get() goes through getChatManager to
 * the builder's component, so the factory itself stores no manager.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.LayerChatManager;

class ChatManagerProvider implements Factory<LayerChatManager> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    ChatManagerProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerChatManager get() {
        return getChatManager();
    }

    /**
     * Provides layer chatmanager instance;
     *
     * @return LayerChatManager instance
     */
    public LayerChatManager getChatManager() {
        LayerChatManager layerChatManager = this.builder.component.provideChatManager();
        // The check converts a null from the component into an immediate NullPointerException
        // instead of a null injection.
        if (layerChatManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return layerChatManager;
    }
}
