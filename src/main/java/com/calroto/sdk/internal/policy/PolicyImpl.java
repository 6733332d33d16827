/*
 * A Policy subclass whose stored type is always BLOCK. When a user ID is given it keeps one link
 * that points to itself, and it throws for any requested type other than BLOCK.
 */
package com.calroto.sdk.internal.policy;

import com.calroto.sdk.policy.Policy;
import com.calroto.sdk.policy.Policy.PolicyType;

import java.util.ArrayList;

public class PolicyImpl extends Policy {
    private ArrayList links;

    public PolicyImpl(PolicyType policyType, String blockedUserId) {
        // BLOCK is passed to the superclass whatever policyType says. The switch below then throws
        // for any other value after the object is already built.
        super(PolicyType.BLOCK, blockedUserId);
        this.links = new ArrayList();
        if (blockedUserId != null) {
            this.links.add(new PolicyLink(this, this));
        }
        switch (policyType) {
            case BLOCK:
                return;
        }

        throw new IllegalArgumentException("Don\'t know how to handle type " + policyType.toString());
    }
    
    @Override
    public PolicyType getPolicyType() {
        return this.policyType;
    }
}
