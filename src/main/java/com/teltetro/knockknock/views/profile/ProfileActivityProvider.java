/*
 * Dagger factory that supplies the KnockKnockActivity for the profile component by calling
 * provideActivity on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import dagger.internal.Factory;

final class ProfileActivityProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileActivityProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {
    // The value is read through the builder's component, not through the component field.
    KnockKnockActivity result = builder.component.provideActivity();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
