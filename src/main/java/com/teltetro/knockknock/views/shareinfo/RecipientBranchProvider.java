/*
 * Supplies the Branch instance to the share-info recipient graph. Each get takes it from the
 * recipient builder's component through provideBranch and rejects a null with
 * NullPointerException.
 */
package com.teltetro.knockknock.views.shareinfo;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class RecipientBranchProvider implements Factory<Branch> {
  final DaggerShareInfoRecipient_Component component;
  final DaggerShareInfoRecipient_Component.Builder builder;

  RecipientBranchProvider(DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {
    return getBranch();
  }

  public Branch getBranch() {
    // This reads DaggerShareInfoRecipient_Component, so it is kept apart from
    // ShareInfoBranchProvider, which serves the share-info component.
    Branch result = builder.component.provideBranch();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
