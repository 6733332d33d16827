/*
 * Dagger factory for the user-info component that hands out the Size by calling provideScreenSize
 * on the builder's component, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import android.util.Size;

/**
 * Supplies the screen Size from the builder's component on every get.
 */
class FUEUserInfoScreenSizeFactory implements Factory<Size> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoScreenSizeFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    Size provided = builder.component.provideScreenSize();
    // Null is rejected with a NullPointerException, so an injection point never receives null
    // here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
