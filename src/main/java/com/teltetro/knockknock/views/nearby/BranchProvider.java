/*
 * Hands out the Branch instance: get() calls getBranch, which fetches it from the builder's
 * component each time it is asked.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import io.branch.referral.Branch;

class BranchProvider implements Factory<Branch> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    BranchProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Branch get() {
        return getBranch();
    }

    /**
     * Provides branch reference;
     *
     * @return Branch
     */
    public Branch getBranch() {
        Branch branch = this.builder.component.provideBranch();
        // Throws NullPointerException rather than return null, so a missing Branch stops injection
        // at this point.
        if (branch == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return branch;
    }
}
