/*
 * Turns the component's provideScreenSize() into a Dagger Factory of android.util.Size; every
 * get() goes through create(), which fetches the value from builder.component.
 */
package com.teltetro.knockknock.activity;

import android.util.Size;
import dagger.internal.Factory;

final class ScreenSizeFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  ScreenSizeFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    return create();
  }

  public Size create() {
    Size provided = builder.component.provideScreenSize();
    // Null sizes are rejected with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
