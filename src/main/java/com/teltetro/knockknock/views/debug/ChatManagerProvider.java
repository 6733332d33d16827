/*
 * Forwards each request for the LayerChatManager to the builder's ActivityComponent, calling it
 * anew every time.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.internal.Factory;

class ChatManagerProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  ChatManagerProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getChatManager();
  }

  public LayerChatManager getChatManager() {
    LayerChatManager chatManagerLive = builder.component.provideChatManager(); 
    // Null from the parent is rejected with NullPointerException instead of being passed on.
    if (chatManagerLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return chatManagerLive;
  }
}
