/*
 * One of the phone verify graph's bridge factories: it keeps both the component and its builder,
 * and get refuses a null application with a NullPointerException that cites the non-@Nullable
 * contract.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.app.KnockKnockApplication;

/**
 * Supplies the KnockKnockApplication for the phone verify graph from provideApplication on the
 * builder's component.
 */
class FUEPhoneVerifyApplicationFactory implements Factory<KnockKnockApplication> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;

  FUEPhoneVerifyApplicationFactory(DaggerFUEPhoneVerify_Component component, DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {
    // Runs anew on each get, so this factory holds no instance.
    KnockKnockApplication provided = builder.component.provideApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
