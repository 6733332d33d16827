/*
 * Supplies the screen Size to the GoHome graph from builder.component.provideScreenSize on every
 * get(), with no caching. A null size raises a NullPointerException before any consumer sees it.
 */
package com.teltetro.knockknock.views.home;

import android.util.Size;

import dagger.internal.Factory;

class GoHomeScreenSizeFactory implements Factory<Size> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeScreenSizeFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {  
    Size provided = builder.component.provideScreenSize();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
