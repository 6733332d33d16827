/*
 * Dagger factory for the user-info component that hands out the LayerChatManager by calling
 * provideChatManager on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.LayerChatManager;

/**
 * Supplies the LayerChatManager from the builder's component on every get.
 */
class FUEUserInfoChatManagerFactory implements Factory<LayerChatManager> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoChatManagerFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {
    LayerChatManager provided = builder.component.provideChatManager();
    // Null is rejected with a NullPointerException, so an injection point never receives null from
    // this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
