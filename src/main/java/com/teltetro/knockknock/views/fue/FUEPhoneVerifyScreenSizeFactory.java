/*
 * Passes the phone verify graph's screen Size from provideScreenSize on the builder's component
 * into Dagger; get repeats the call each time and throws a NullPointerException when it returns
 * null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import android.util.Size;

class FUEPhoneVerifyScreenSizeFactory implements Factory<Size> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyScreenSizeFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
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
