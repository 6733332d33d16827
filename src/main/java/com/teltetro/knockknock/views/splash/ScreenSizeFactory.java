/*
 * Provides the screen Size binding by asking the builder's component for it on each get() call. A
 * null Size is rejected with NullPointerException, so anything injected through this factory never
 * receives null.
 */
package com.teltetro.knockknock.views.splash;

import android.util.Size;

import dagger.internal.Factory;

class ScreenSizeFactory implements Factory<Size> {
  final DaggerSplash_Component component;

  final DaggerSplash_Component.Builder builder;

  ScreenSizeFactory(DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    Size result = provideScreenSize();
    return result;
  }

  public Size provideScreenSize() {
    Size result = this.builder.component.provideScreenSize();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return result;
  }
}
