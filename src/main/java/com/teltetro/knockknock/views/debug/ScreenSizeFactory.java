/*
 * Supplies the Size binding. Each get() reads it from the builder's upstream component, and this
 * class does no caching.
 */
package com.teltetro.knockknock.views.debug;

import android.util.Size;

import dagger.internal.Factory;

class ScreenSizeFactory implements Factory<Size> {
  final DaggerDebug_Component component;

  final DaggerDebug_Component.Builder builder;

  ScreenSizeFactory(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    return createScreenSize();
  }

  public Size createScreenSize() {
    Size provided = builder.component.provideScreenSize();
    // A null Size becomes a NullPointerException here instead of being handed to injected code.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
