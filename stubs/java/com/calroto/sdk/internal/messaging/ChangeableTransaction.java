/*
 * Stand-in for the messaging SDK's change transaction (not in the tree): the objects one update
 * changed, in order.
 */
package com.calroto.sdk.internal.messaging;

import java.util.ArrayList;
import java.util.List;

public class ChangeableTransaction {
    private final List<Changeable> changed = new ArrayList<>();

    public synchronized void add(Changeable object) {
        changed.add(object);
    }
}
