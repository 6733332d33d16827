/*
 * Dagger factory that supplies the LayerChatManager for the location editor by asking the
 * builder's component for it. It throws a NullPointerException instead of returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

final class EditLocationChatManagerProvider implements Factory {
  final DaggerEditLocation_Component component;

  final DaggerEditLocation_Component.Builder builder;

  EditLocationChatManagerProvider(
      DaggerEditLocation_Component component, DaggerEditLocation_Component.Builder builder) {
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
