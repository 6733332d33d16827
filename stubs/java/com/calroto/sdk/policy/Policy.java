/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.policy;

public class Policy {

    public enum PolicyType {
        BLOCK
    }

    protected PolicyType policyType;
    private final String sentByUserId;

    public Policy(PolicyType policyType, String sentByUserId) {
        this.policyType = policyType;
        this.sentByUserId = sentByUserId;
    }

    public PolicyType getPolicyType() {
        return policyType;
    }

    public String getSentByUserID() {
        return sentByUserId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Policy && ((Policy) o).sentByUserId.equals(sentByUserId);
    }

    @Override
    public int hashCode() {
        return sentByUserId.hashCode();
    }
}
