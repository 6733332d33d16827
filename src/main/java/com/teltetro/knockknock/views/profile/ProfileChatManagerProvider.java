/*
 * Dagger factory that supplies the LayerChatManager for the profile component by calling
 * provideChatManager on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

final class ProfileChatManagerProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileChatManagerProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {
    // The value is read through the builder's component, not through the component field.
    LayerChatManager result = builder.component.provideChatManager();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
