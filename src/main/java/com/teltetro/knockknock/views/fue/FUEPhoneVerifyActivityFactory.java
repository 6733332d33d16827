/*
 * Supplies the phone verify graph's KnockKnockActivity to Dagger by calling provideActivity on the
 * builder's component every time get runs; a null activity raises a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.activity.KnockKnockActivity;

class FUEPhoneVerifyActivityFactory implements Factory<KnockKnockActivity> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyActivityFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {  
    // Because no copy is held, each get returns whatever the component returns at that moment.
    KnockKnockActivity provided = builder.component.provideActivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
