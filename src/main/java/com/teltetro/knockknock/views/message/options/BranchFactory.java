/*
 * Supplies the Branch instance to the messages-option component by asking builder.component on
 * every get() call.
 */
package com.teltetro.knockknock.views.message.options;

import io.branch.referral.Branch;

class BranchFactory implements dagger.internal.Factory<Branch> {
    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    BranchFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Branch get() {
        // A null from provideBranch is turned into a NullPointerException, so every consumer of
        // this factory gets a non-null Branch.
        Branch provided = this.builder.component.provideBranch();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
