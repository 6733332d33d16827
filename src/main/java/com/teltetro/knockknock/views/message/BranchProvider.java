/*
 * Dagger factory that obtains the Branch instance from the builder's component on every get() for
 * the messages graph.
 */
package com.teltetro.knockknock.views.message;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class BranchProvider implements Factory<Branch> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    BranchProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Branch get() {
        // No caching happens here, so each call asks provideBranch again; null throws
        // NullPointerException.
        Branch provided = builder.component.provideBranch();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
