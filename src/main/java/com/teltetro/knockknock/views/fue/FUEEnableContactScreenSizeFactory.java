/*
 * Passes the enable contact graph's screen Size, from provideScreenSize on the builder's
 * component, into Dagger; get calls it afresh every time and throws a NullPointerException when it
 * yields null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import android.util.Size;

class FUEEnableContactScreenSizeFactory implements Factory<Size> {
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  
  FUEEnableContactScreenSizeFactory(DaggerFUEEnableContact_Component component,        DaggerFUEEnableContact_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {  
    // Not cached locally.
    Size provided = builder.component.provideScreenSize();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
