/*
 * A Dagger factory that returns the screen Size from the builder's component on each get call.
 */
package com.teltetro.knockknock.views.fue;

import android.util.Size;
import dagger.internal.Factory;

final class ScreenSizeProvider implements Factory<Size> {
  private final DaggerFUEWelcome_Component component;
  private final DaggerFUEWelcome_Component.Builder builder;

  ScreenSizeProvider(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    Size result = builder.component.provideScreenSize();
    // A null size is rejected with a NullPointerException rather than returned.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
