/*
 * Provides the phone verify graph's LayerChatManager to Dagger by calling provideChatManager on
 * the builder's component at each get, turning a null answer into a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.LayerChatManager;

class FUEPhoneVerifyChatManagerFactory implements Factory<LayerChatManager> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyChatManagerFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {  
    // Nothing is cached, so every injection point asks the component again.
    LayerChatManager provided = builder.component.provideChatManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
