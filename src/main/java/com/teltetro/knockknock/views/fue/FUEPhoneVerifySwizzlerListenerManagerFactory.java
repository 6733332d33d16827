/*
 * Gives Dagger the phone verify graph's MomentListenerList, which the outer component exposes as
 * provideSwizzlerListenerManager; each get repeats the call through the builder's component and a
 * null result raises a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentListenerList;

class FUEPhoneVerifySwizzlerListenerManagerFactory implements Factory<MomentListenerList> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifySwizzlerListenerManagerFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {  
    // No instance is held here, so the component decides whether it is shared.
    MomentListenerList provided = builder.component.provideSwizzlerListenerManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
