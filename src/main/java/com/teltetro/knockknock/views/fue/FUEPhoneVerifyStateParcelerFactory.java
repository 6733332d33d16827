/*
 * Provides the phone verify graph's Flow StateParceler to Dagger through provideStateParceler on
 * the builder's component, calling it anew on each get and turning null into a
 * NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import flow.StateParceler;

class FUEPhoneVerifyStateParcelerFactory implements Factory<StateParceler> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyStateParcelerFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {  
    // The builder must carry its component first.
    StateParceler provided = builder.component.provideStateParceler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
