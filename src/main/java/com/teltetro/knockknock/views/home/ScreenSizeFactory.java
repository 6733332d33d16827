/*
 * Dagger factory that supplies the screen Size from the builder's component and throws instead of
 * injecting null.
 */
package com.teltetro.knockknock.views.home;

import android.util.Size;
import dagger.internal.Factory;

final class ScreenSizeFactory implements Factory {
  final DaggerPeople_Component component;
  final DaggerPeople_Component.Builder builder;

  ScreenSizeFactory(
      DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get() {
    return create();
  }

  public Size create() {
    // The size is read from builder.component on each get(), and a null value raises
    // NullPointerException immediately.
    Size size = builder.component.provideScreenSize();
    if (size == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return size;
  }
}
