/*
 * Dagger factory that supplies the screen Size for the profile component by calling
 * provideScreenSize on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import android.util.Size;
import dagger.internal.Factory;

final class ProfileScreenSizeProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileScreenSizeProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    // The value is read through the builder's component, not through the component field.
    Size result = builder.component.provideScreenSize();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
