/*
 * Exposes the Branch instance from the builder's component as a Dagger Factory, so get() returns
 * it untyped. The lookup goes through builder.component and fails with NullPointerException when
 * the component returns null.
 */
package com.teltetro.knockknock.views.shareinfo;

import io.branch.referral.Branch;

import dagger.internal.Factory;

class MultiSelectorBranchProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorBranchProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainBranch();
    }

    /**
     * Calls provideBranch afresh on each request, with nothing cached between calls.
     */
    public Branch obtainBranch()
    {
        Branch branch = builder.component.provideBranch();
        if (branch == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return branch;
        }
    }
}
