/*
 * Resolves the Branch instance for the splash component from the parent component held by the
 * builder, on every request.
 */
package com.teltetro.knockknock.views.splash;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class SplashBranchFactory implements Factory<Branch> {
  private final DaggerSplash_Component.Builder builder;

  SplashBranchFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public Branch get() {
    return obtainBranch();
  }

  public Branch obtainBranch() {
    Branch proxyResult = builder.component.provideBranch();
    // A null from provideBranch is turned into a NullPointerException with a fixed message.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
