/*
 * Holds an owner policy and a target policy. PolicyImpl creates one with itself in both roles.
 */
package com.calroto.sdk.internal.policy;

class PolicyLink {
    public PolicyLink(PolicyImpl owner, PolicyImpl policy) {
        this.owner = owner;
        this.policy = policy;
    }

    final PolicyImpl owner;
    PolicyImpl policy;
}
