/*
 * Forwards each request for the Branch instance to the parent ActivityComponent held by the
 * builder, and returns it through the Factory interface that DaggerLoading_Component stores.
 */
package com.teltetro.knockknock.views.loading;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class BranchProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    BranchProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getBranch();
    }

    public Branch getBranch() {
        Branch branch = this.builder.component.provideBranch();
        // Fails fast with NullPointerException when the parent returns null.
        if (branch == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return branch;
    }
}
