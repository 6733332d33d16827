/*
 * Hands the Branch instance to Dagger by asking the component stored in the builder, failing fast
 * if it comes back null.
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;

import io.branch.referral.Branch;

class BranchProvider implements Factory<Branch> {
  final DaggerEditMyProfile_Component component;
  final DaggerEditMyProfile_Component.Builder builder;

  BranchProvider(DaggerEditMyProfile_Component component,
      DaggerEditMyProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {  
    Branch result = builder.component.provideBranch();
    // A null result throws here instead of being injected, so get never returns null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
