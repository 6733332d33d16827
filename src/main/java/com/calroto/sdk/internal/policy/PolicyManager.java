/*
 * Keeps the in-memory set of block policies in step with local persistence and the server.
 * addPolicy and removePolicy change the set under its own monitor, notify listeners at once, and
 * queue a persistence write and a sync on the executor. syncPolicies runs a PolicySyncMaster,
 * which posts pending changes or fetches the server list, then calls back into updatePolicies or
 * notifyPolicyPosted. The constructor starts a sync, and syncPolicies, updatePolicies and
 * notifyPolicyPosted do nothing after close.
 */
package com.calroto.sdk.internal.policy;

import com.calroto.common.task.PausableExecutor;
import com.calroto.sdk.internal.LayerSession;
import com.calroto.sdk.internal.utils.ListenerIterable;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.sdk.internal.utils.Utils;
import com.calroto.sdk.internal.utils.Utils.PriorityPausableSerialExecutor;
import com.calroto.sdk.policy.Policy;
import com.calroto.sdk.policy.Policy.PolicyType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PolicyManager {
    final LayerSession session;
    /**
     * Used only by close.
     */
    private final Object lock;
    /**
     * Volatile, so the checks made by executor and callback threads see a close made on another
     * thread.
     */
    private volatile boolean closed;
    /**
     * Runs the persistence writes queued by addPolicy and removePolicy, and is handed to each
     * PolicySyncMaster.
     */
    protected final PausableExecutor executor;
    private final ListenerIterable listeners;
    private static final Log.Tag tag = Log.tag(PolicyManager.class);
    /**
     * Guarded by its own monitor, not by lock, and it keeps insertion order. contains, remove and
     * removeAll depend on Policy's equals and hashCode.
     */
    private final LinkedHashSet policies;

    public void addListener(PolicyManagerChangeListener listener) {
        this.listeners.add(listener);
    }

    public LinkedHashSet getPolicies() {
        LinkedHashSet copy;
        synchronized (this.policies) {
            // The copy is made under the monitor, so callers can iterate it without blocking
            // writers, and changes to the copy never reach the manager.
            copy = new LinkedHashSet(this.policies);
        }

        return copy;
    }

    public PolicyManager(LayerSession session) {
        this.lock = new Object();
        this.closed = false;
        this.executor = new PriorityPausableSerialExecutor("PolicyExecutor", 5L, TimeUnit.SECONDS, 10);
        this.listeners = new ListenerIterable();
        Log.traceBegin(tag);
        this.policies = new LinkedHashSet();
        this.session = session;
        // This must come after session and policies are assigned, because the sync reads the
        // session and may call updatePolicies on the set.
        this.syncPolicies();
        Log.traceEnd(tag);
    }

    public Boolean addPolicy(final Policy policy) {
        synchronized (this.policies) {
            Log.traceBegin(tag);
            Boolean ret = Boolean.valueOf(false);
            Boolean result;
            // A policy that is already present, or is not BLOCK, returns false with nothing queued
            // and no listener called.
            if (this.policies.contains(policy) || policy.getPolicyType() != PolicyType.BLOCK) {
                result = ret;
                return result;
            } else {
                // The snapshots taken before and after the change become the old and new lists
                // that listeners receive.
                ArrayList oldPolicies = new ArrayList(this.policies);
                this.policies.add(policy);
                final ArrayList newPolicies = new ArrayList(this.policies);
                // The block is stored later on the executor, so the listeners below are told
                // before persistence has it.
                this.executor.execute(new Runnable() {
                    public void run() {
                        PolicyManager.this.session.getSyncPersistence().block(policy.getSentByUserID(), Boolean.valueOf(false));
                        PolicyManager.this.syncPolicies();
                    }
                });
                Iterator iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    // Listeners run while the policies monitor is held, so a slow listener holds
                    // up add, remove, get and update calls on other threads.
                    PolicyManager.PolicyManagerChangeListener listener = (PolicyManager.PolicyManagerChangeListener) iterator.next();
                    listener.onPoliciesChanged(oldPolicies, newPolicies);
                }

                Log.traceEnd(tag);
                ret = Boolean.valueOf(true);
                result = ret;
                return result;
            }
        }
    }

    public Boolean removePolicy(final Policy policy) {
        synchronized (this.policies) {
            Log.traceBegin(tag);
            Boolean ret = Boolean.valueOf(false);
            Boolean result;
            // This is the same as addPolicy but inverted: false when the policy is absent or not
            // BLOCK.
            if (!this.policies.contains(policy) || policy.getPolicyType() != PolicyType.BLOCK) {
                result = ret;
                return result;
            } else {
                ArrayList oldPolicies = new ArrayList(this.policies);
                this.policies.remove(policy);
                final ArrayList newPolicies = new ArrayList(this.policies);
                this.executor.execute(new Runnable() {
                    public void run() {
                        PolicyManager.this.session.getSyncPersistence().unblock(policy.getSentByUserID(), Boolean.valueOf(false));
                        PolicyManager.this.syncPolicies();
                    }
                });
                Iterator iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    PolicyManager.PolicyManagerChangeListener listener = (PolicyManager.PolicyManagerChangeListener) iterator.next();
                    listener.onPoliciesChanged(oldPolicies, newPolicies);
                }

                Log.traceEnd(tag);
                ret = Boolean.valueOf(true);
                result = ret;
                return result;
            }
        }
    }

    public void resume() {
        // Lets tasks that are queued on the pausable executor run.
        this.executor.resume();
    }

    public void close() {
        synchronized (this.lock) {
            // closed is set first, so syncs that queued tasks start while draining return at once.
            // The executor is shut down and drained before the listeners are cleared.
            this.closed = true;
            Utils.shutdown(this.executor);
            Utils.awaitTermination(this.executor);
            this.listeners.clear();
        }

    }

    /**
     * Wraps each user ID in a BLOCK PolicyImpl so the pending lists can be subtracted from Policy
     * sets. Elements must be Strings, or the cast throws.
     */
    private static LinkedHashSet toPolicies(List userIds) {
        LinkedHashSet result = new LinkedHashSet();
        Iterator iterator = userIds.iterator();

        while (iterator.hasNext()) {
            String userId = (String) iterator.next();
            PolicyImpl policy = new PolicyImpl(PolicyType.BLOCK, userId);
            result.add(policy);
        }

        return result;
    }

    /**
     * Collects the user IDs in order and skips null policies and null IDs; duplicate IDs collapse
     * to one.
     */
    public static Set getUserIds(LinkedHashSet policies) {
        LinkedHashSet userIds = new LinkedHashSet();
        Iterator iterator = policies.iterator();

        while (iterator.hasNext()) {
            Policy policy = (Policy) iterator.next();
            if (policy != null && policy.getSentByUserID() != null) {
                userIds.add(policy.getSentByUserID());
            }
        }

        return userIds;
    }

    /**
     * Brings the in-memory set to the server's list, except for users with pending local changes.
     * Nothing happens after close, on a null list, when both sides are empty, or when the sets
     * are already equal.
     */
    void updatePolicies(List fetched) {
        if (!this.closed && fetched != null) {
            // The list becomes a set so that the equality check below ignores order and
            // duplicates.
            LinkedHashSet fetchedSet = new LinkedHashSet(fetched);
            synchronized (this.policies) {
                if (!fetched.isEmpty() || !this.policies.isEmpty()) {
                    if (!fetchedSet.equals(this.policies)) {
                        // Example: memory {A,B} and fetched {B,C} give toBlockSet {C} and
                        // toUnblockSet {A}. If C has a pending unblock and A has a pending block,
                        // both sets end up empty and nothing changes.
                        LinkedHashSet toBlockSet = new LinkedHashSet(fetchedSet);
                        LinkedHashSet toUnblockSet = new LinkedHashSet(this.policies);
                        toBlockSet.removeAll(this.policies);
                        toUnblockSet.removeAll(fetchedSet);
                        // Local changes not yet sent to the server take precedence over the server's list
                        LinkedHashSet pendingBlocks = toPolicies(this.session.getSyncPersistence().getPendingBlocks());
                        LinkedHashSet pendingUnblocks = toPolicies(this.session.getSyncPersistence().getPendingUnblocks());
                        toBlockSet.removeAll(pendingUnblocks);
                        toUnblockSet.removeAll(pendingBlocks);
                        if (!toBlockSet.isEmpty() || !toUnblockSet.isEmpty()) {
                            Iterator iterator = toBlockSet.iterator();

                            Policy policy;
                            while (iterator.hasNext()) {
                                policy = (Policy) iterator.next();
                                if (policy != null && policy.getSentByUserID() != null) {
                                    if (Log.isLoggable(android.util.Log.VERBOSE)) {
                                        Log.v(tag, "Persisting block for: " + policy.getSentByUserID());
                                    }

                                    String sentByUserID = policy.getSentByUserID();
                                    Boolean ret = Boolean.valueOf(true);
                                    // Server-reported blocks are persisted with true, whereas
                                    // addPolicy passes false.
                                    this.session.getSyncPersistence().block(sentByUserID, ret);
                                }
                            }

                            iterator = toUnblockSet.iterator();

                            while (iterator.hasNext()) {
                                policy = (Policy) iterator.next();
                                if (policy != null && policy.getSentByUserID() != null) {
                                    if (Log.isLoggable(android.util.Log.VERBOSE)) {
                                        Log.v(tag, "Persisting unblock for: " + policy.getSentByUserID());
                                    }

                                    this.session.getSyncPersistence().unblock(policy.getSentByUserID(), Boolean.valueOf(true));
                                }
                            }

                            // Memory takes only the differences that survived the pending filters,
                            // so local changes not yet sent stay in place.
                            ArrayList oldPolicies = new ArrayList(this.policies);
                            this.policies.removeAll(toUnblockSet);
                            this.policies.addAll(toBlockSet);
                            ArrayList newPolicies = new ArrayList(this.policies);
                            // Listeners are called only when at least one difference survived the
                            // pending filters.
                            Iterator listenerIterator = this.listeners.iterator();

                            while (listenerIterator.hasNext()) {
                                PolicyManager.PolicyManagerChangeListener listener = (PolicyManager.PolicyManagerChangeListener) listenerIterator.next();
                                listener.onPoliciesChanged(oldPolicies, newPolicies);
                            }

                        } else {
                            if (Log.isLoggable(android.util.Log.VERBOSE)) {
                                Log.v(tag, "Nothing new in toBlockSet and toUnblockSet, bailing");
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * This reports one server-confirmed change to each listener. request.block is non-null here
     * because PostPolicyTask returns only requests whose fields it checked.
     */
    void notifyPolicyPosted(PostRequest request) {
        if(!this.closed) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                PolicyManager.PolicyManagerChangeListener listener = (PolicyManager.PolicyManagerChangeListener) iterator.next();
                listener.onUserBlockChanged(request.userId, request.block.booleanValue());
            }
        }

    }

    public void syncPolicies() {
        if(!closed) {
            (new PolicySyncMaster(this.executor, this.session.getApiClient(), this.session.getSyncPersistence(), this)).run();
        }
    }

    /**
     * onUserBlockChanged follows a confirmed post. onPoliciesChanged receives the before and after
     * snapshots from add, remove and update.
     */
    public interface PolicyManagerChangeListener {
        void onUserBlockChanged(String userId, boolean blocked);

        void onPoliciesChanged(List oldPolicies, List newPolicies);
    }
}
