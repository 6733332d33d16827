/*
 * Supplies the Branch binding. get() delegates to createBranch, which asks the builder's upstream
 * component on every call and keeps nothing here.
 */
package com.teltetro.knockknock.views.debug;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class BranchFactory implements Factory<Branch> {
  final DaggerDebug_Component component;

  final DaggerDebug_Component.Builder builder;

  BranchFactory(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {
    return createBranch();
  }

  public Branch createBranch() {
    Branch provided = builder.component.provideBranch();
    // A null Branch throws NullPointerException at once instead of reaching injected code.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
