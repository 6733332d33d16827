/*
 * Passes the parent component's LayerChatManager through to splash bindings; get() calls
 * obtainChatManager, which performs the lookup.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.internal.Factory;

class SplashChatManagerFactory implements Factory<LayerChatManager> {
  private final DaggerSplash_Component.Builder builder;

  SplashChatManagerFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {
    return obtainChatManager();
  }

  public LayerChatManager obtainChatManager() {
    // Looked up on each call, so the splash component holds no chat-manager instance of its own;
    // null results throw.
    LayerChatManager proxyResult = builder.component.provideChatManager();
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
