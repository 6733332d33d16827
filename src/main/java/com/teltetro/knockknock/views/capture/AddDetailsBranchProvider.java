/*
 * Hands the add-details graph a Branch by forwarding each get() to the builder's component, and
 * fails fast instead of passing on a null.
 */
package com.teltetro.knockknock.views.capture;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class AddDetailsBranchProvider implements Factory<Branch> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    AddDetailsBranchProvider(DaggerAddDetails_Component daggerAddDetails_Component, DaggerAddDetails_Component.Builder builder) {
        this.component = daggerAddDetails_Component;
        this.builder = builder;
    }

    @Override
    public Branch get() {
        return getBranch();
    }

    public Branch getBranch() {
        // The component is read from the builder on every call. Nothing is cached, so the
        // component must be set before the first get().
        Branch branch = this.builder.component.provideBranch();
        if (branch != null) {
            return branch;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
