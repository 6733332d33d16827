/*
 * Dagger factory that supplies the Branch instance for the profile component from the builder's
 * component. It throws a NullPointerException instead of returning null.
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;
import io.branch.referral.Branch;

final class ProfileBranchProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileBranchProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {
    // The value is read through the builder's component, not through the component field.
    Branch result = builder.component.provideBranch();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
