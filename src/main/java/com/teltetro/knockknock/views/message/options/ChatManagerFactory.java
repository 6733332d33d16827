/*
 * Supplies LayerChatManager to the messages-option component by asking builder.component on every
 * get() call; the presenter's chatManager field is filled from this kind of provider.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.utils.LayerChatManager;

class ChatManagerFactory implements dagger.internal.Factory<LayerChatManager>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    ChatManagerFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerChatManager get()
    {
        // A null from provideChatManager becomes a NullPointerException here, so the chat manager
        // handed on is never null.
        LayerChatManager provided = this.builder.component.provideChatManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
