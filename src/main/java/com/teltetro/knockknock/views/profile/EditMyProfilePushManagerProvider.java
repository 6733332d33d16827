/*
 * Dagger factory that supplies the KnockSubscriber for the profile editor by calling
 * providePushManager on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

final class EditMyProfilePushManagerProvider implements Factory {
  final DaggerEditMyProfile_Component component;

  final DaggerEditMyProfile_Component.Builder builder;

  EditMyProfilePushManagerProvider(
      DaggerEditMyProfile_Component component, DaggerEditMyProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    // The value is read through the builder's component, not through the component field.
    KnockSubscriber result = builder.component.providePushManager();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
