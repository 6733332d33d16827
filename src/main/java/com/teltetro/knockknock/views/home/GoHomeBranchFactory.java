/*
 * Supplies the Branch instance to the GoHome graph. Each get() reads provideBranch through
 * builder.component. A null result raises a NullPointerException, so anything injected with it can
 * assume Branch is non-null.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class GoHomeBranchFactory implements Factory<Branch> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeBranchFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {  
    Branch provided = builder.component.provideBranch();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
