/*
 * Supplies the screen size that AppModule measured at construction, so every get returns the same
 * Size object however the display changes later.
 */
package com.teltetro.knockknock.injection;

import android.util.Size;

import dagger.internal.Factory;

public final class ScreenSizeFactory implements Factory<Size> {
  private final AppModule module;

  public ScreenSizeFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Size get() {
    Size size = module.getScreenSize();
    if (size == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return size;
  }

  public static Factory<Size> create(AppModule module) {
    return new ScreenSizeFactory(module);
  }
}
