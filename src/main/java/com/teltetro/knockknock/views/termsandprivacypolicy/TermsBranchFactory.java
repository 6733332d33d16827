/*
 * Lets the Terms component supply Branch through a Factory whose get calls provideBranch on the
 * builder's component each time.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class TermsBranchFactory implements Factory<Branch> {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  TermsBranchFactory(
      DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {
    Branch provided = builder.component.provideBranch();
    // A null Branch throws NullPointerException, so get never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
