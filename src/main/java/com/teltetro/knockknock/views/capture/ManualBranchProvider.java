/*
 * Passes the parent ActivityComponent's Branch through to the manual-add graph, backing
 * provideBranch on DaggerAddManual_Component.
 */
package com.teltetro.knockknock.views.capture;

import dagger.internal.Factory;
import io.branch.referral.Branch;

class ManualBranchProvider implements Factory<Branch> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualBranchProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public Branch get() {
        return getBranch();
    }

    public Branch getBranch() {
        // Nothing is cached: each get() costs one call to the parent, and a null answer throws.
        Branch branch = this.builder.component.provideBranch();
        if (branch != null) {
            return branch;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
