/*
 * Dagger factory for the Branch instance from the People builder's component, looked up again on
 * every get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import io.branch.referral.Branch;

class PeopleBranchProvider
    implements Factory<Branch>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleBranchProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public Branch getBranch() {
        // A null Branch from the component raises NullPointerException instead of being returned.
        Branch provided = builder.component.provideBranch();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public Branch get() {
        return getBranch();
    }

}
