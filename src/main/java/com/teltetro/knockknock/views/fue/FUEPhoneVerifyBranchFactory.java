/*
 * Supplies the phone verify graph's Branch instance through provideBranch on the builder's
 * component; get repeats the call every time and throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import io.branch.referral.Branch;

class FUEPhoneVerifyBranchFactory implements Factory<Branch> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyBranchFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {  
    // Requires builder.component to be set.
    Branch provided = builder.component.provideBranch();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
