/*
 * Forwards requests for the LayerChatManager from the manual-add graph to the parent
 * ActivityComponent held by the builder, backing provideChatManager.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.internal.Factory;

class ManualChatManagerProvider implements Factory<LayerChatManager> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualChatManagerProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public LayerChatManager get() {
        return getChatManager();
    }

    public LayerChatManager getChatManager() {
        // builder.component is guaranteed non-null only when the component came from
        // Builder.build(). A null chat manager from the parent throws NullPointerException.
        LayerChatManager chatManager = this.builder.component.provideChatManager();
        if (chatManager != null) {
            return chatManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
