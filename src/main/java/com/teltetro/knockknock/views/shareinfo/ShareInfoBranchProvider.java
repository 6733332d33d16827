/*
 * Supplies the Branch instance to the share-info graph by calling provideBranch on
 * builder.component at each get. It fails with NullPointerException rather than pass null on.
 */
package com.teltetro.knockknock.views.shareinfo;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class ShareInfoBranchProvider implements Factory<Branch> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ShareInfoBranchProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {
    return getBranch();
  }

  public Branch getBranch() {
    // The builder's component must be set first, because it is read on every call.
    Branch result = builder.component.provideBranch();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
