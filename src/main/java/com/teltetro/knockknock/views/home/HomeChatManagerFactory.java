/*
 * Gives the Home graph the LayerChatManager from builder.component on every get(), with nothing
 * cached between calls. A null manager raises a NullPointerException instead of being handed to
 * any consumer.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.internal.Factory;

class HomeChatManagerFactory implements Factory<LayerChatManager> {
  final DaggerHome_Component component;
  final DaggerHome_Component.Builder builder;

  HomeChatManagerFactory(DaggerHome_Component component, DaggerHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {  
    LayerChatManager provided = builder.component.provideChatManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
