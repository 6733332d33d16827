/*
 * Hands out the Branch instance for the DaggerEditLocation_Component graph, fetching it through
 * builder.component.provideBranch() on every get().
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class LocationBranchFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationBranchFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createBranch();
    }

    public Branch createBranch() {
        Branch provideBranch;
        // Nothing is cached here; a null from the provider is rejected with a NullPointerException
        // instead of being passed on.
        if ((provideBranch = this.builder.component.provideBranch()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideBranch;
    }
}
