package com.teltetro.knockknock.views.shareinfo;

import io.a.a.e_2;

import a.a.a_2;

/**
 * Supplies the object from provideBranch on the builder's component. get returns it untyped.
 */
class MultiSelectorBranchProvider
    implements a_2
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
     * A null from provideBranch fails here with NullPointerException instead of reaching the
     * injected object.
     */
    public e_2 obtainBranch()
    {
        e_2 branch = builder.component.provideBranch();
        if (branch == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return branch;
        }
    }
}
