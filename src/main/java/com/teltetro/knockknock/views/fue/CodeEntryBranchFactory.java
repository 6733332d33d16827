/*
 * Provides the Branch instance to the FUECodeEntry graph: get() delegates to getBranch(), which
 * fetches it from the builder's component and rejects null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class CodeEntryBranchFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryBranchFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    // The typed getter's result is returned as Object to fit the untyped Factory contract.
    return getBranch();
  }

  public Branch getBranch()
  {
    Branch branch = builder.component.provideBranch();
    // A null Branch fails here instead of surfacing later at its first use.
    if (branch == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return branch;
  }
}
