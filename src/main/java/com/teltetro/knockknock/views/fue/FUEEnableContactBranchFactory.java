/*
 * Supplies the enable contact graph's Branch instance to Dagger by asking provideBranch on the
 * builder's component each time, failing with a NullPointerException instead of returning null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import io.branch.referral.Branch;

class FUEEnableContactBranchFactory implements Factory<Branch> {
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  
  FUEEnableContactBranchFactory(DaggerFUEEnableContact_Component component,        DaggerFUEEnableContact_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {  
    // Nothing is cached here, so repeated get calls repeat this lookup.
    Branch provided = builder.component.provideBranch();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
