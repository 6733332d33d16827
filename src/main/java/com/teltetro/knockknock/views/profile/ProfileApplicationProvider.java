/*
 * Dagger factory that supplies the KnockKnockApplication for the profile component by calling
 * provideApplication on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.app.KnockKnockApplication;
import dagger.internal.Factory;

final class ProfileApplicationProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileApplicationProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {
    // The value is read through the builder's component, not through the component field.
    KnockKnockApplication result = builder.component.provideApplication();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
