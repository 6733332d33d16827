/*
 * Dagger factory that supplies the LayerChatManager from the builder's component and fails fast
 * instead of injecting null.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

final class ChatManagerProvider implements Factory {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  ChatManagerProvider(
      DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get() {
    return create();
  }

  public LayerChatManager create() {
    // The manager is read from builder.component on each get(), and a null result throws
    // NullPointerException at that call instead of leaving a null dependency.
    LayerChatManager manager = builder.component.provideChatManager();
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return manager;
  }
}
