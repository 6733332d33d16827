/*
 * Dagger factory for the user-info component that hands out the Branch by calling provideBranch on
 * the builder's component, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import io.branch.referral.Branch;

/**
 * Supplies the Branch instance from the builder's component on every get.
 */
class FUEUserInfoBranchFactory implements Factory<Branch> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoBranchFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {
    Branch provided = builder.component.provideBranch();
    // Null is rejected with a NullPointerException, so an injection point never receives null
    // here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
