/*
 * Supplies the screen Size to Dagger from the builder's component, and throws if that component
 * returns null.
 */
package com.teltetro.knockknock.views.profile;

import android.util.Size;

import dagger.internal.Factory;

class ScreenSizeProvider implements Factory<Size> {
  final DaggerEditMyProfile_Component component;
  final DaggerEditMyProfile_Component.Builder builder;

  ScreenSizeProvider(DaggerEditMyProfile_Component component,
      DaggerEditMyProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {  
    // The size is fetched from builder.component on every call rather than stored in this
    // provider.
    Size result = builder.component.provideScreenSize();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
