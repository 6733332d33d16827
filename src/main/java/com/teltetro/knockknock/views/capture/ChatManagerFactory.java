/*
 * Supplies the chat manager to a Dagger graph by asking the component held in the builder for it,
 * so each get() returns whatever provideChatManager() gives at that moment.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

class ChatManagerFactory implements Factory<LayerChatManager> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    ChatManagerFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public LayerChatManager get() {
      LayerChatManager provided = builder.component.provideChatManager();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
