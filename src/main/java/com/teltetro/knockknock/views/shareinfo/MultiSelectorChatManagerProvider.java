/*
 * Supplies LayerChatManager to the multi-selector graph, while ChatManagerProvider serves
 * share-info. On every get it reads the chat manager from the MultiSelector builder's component
 * and throws if the result is null.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.internal.Factory;

class MultiSelectorChatManagerProvider implements Factory<LayerChatManager> {
  final DaggerMultiSelector_Component component;
  final DaggerMultiSelector_Component.Builder builder;

  MultiSelectorChatManagerProvider(DaggerMultiSelector_Component component, DaggerMultiSelector_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {
    return getChatManager();
  }

  public LayerChatManager getChatManager() {
    // builder.component must be assigned before the first request, or this dereference throws
    // NullPointerException.
    LayerChatManager result = builder.component.provideChatManager();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
