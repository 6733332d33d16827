/*
 * Hands Dagger the phone verify graph's MomentManager from provideMomentSwizzler on the builder's
 * component, calling it again on every get and refusing a null value with a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentManager;

class FUEPhoneVerifyMomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyMomentSwizzlerFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {  
    // The component decides whether the same instance comes back each time.
    MomentManager provided = builder.component.provideMomentSwizzler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
