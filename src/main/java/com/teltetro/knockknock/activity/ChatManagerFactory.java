/*
 * get() only delegates to create(), which asks builder.component for provideChatManager() on every
 * call and throws NullPointerException if that yields null, so callers never receive a null
 * LayerChatManager.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

/**
 * Supplies the chat manager through Factory by reading it from the component held by the builder.
 */
final class ChatManagerFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  ChatManagerFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {
    return create();
  }

  public LayerChatManager create() {
    LayerChatManager provided = builder.component.provideChatManager();
    // Fails fast with this message instead of letting a null chat manager reach an injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
