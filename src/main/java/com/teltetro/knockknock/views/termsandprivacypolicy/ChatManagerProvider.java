/*
 * Supplies the chat manager to the dependency graph by asking the builder's component each time
 * get is called, and refuses a null result.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.LayerChatManager;

class ChatManagerProvider implements Factory {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  ChatManagerProvider(DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {
    LayerChatManager provided = builder.component.provideChatManager();
    // A null here throws at once, so classes receiving the chat manager never have to null-check
    // it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
