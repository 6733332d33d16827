/*
 * A mutable holder for a user ID and whether to block it; PostPolicyTask rejects it if either
 * field is null.
 */
package com.calroto.sdk.internal.policy;

class PostRequest {
    public String userId;
    public Boolean block;
}
