/*
 * Dagger factory for the Branch instance, taken from the Home builder's component on each get()
 * with no caching in between.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import io.branch.referral.Branch;

class HomeBranchProvider
    implements Factory<Branch>
{

    final DaggerHome_Component component;

    final DaggerHome_Component.Builder builder;

    HomeBranchProvider(DaggerHome_Component component, DaggerHome_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public Branch getBranch() {
        // The lookup goes through builder.component, and a null result raises
        // NullPointerException.
        Branch provided = builder.component.provideBranch();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public Branch get() {
        return getBranch();
    }

}
