/*
 * Stand-in for the messaging SDK's internal listener list (not in the tree): safe to add to and
 * clear while it is being iterated.
 */
package com.calroto.sdk.internal.utils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerIterable<T> implements Iterable<T> {
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        listeners.add(listener);
    }

    public void clear() {
        listeners.clear();
    }

    @Override
    public Iterator<T> iterator() {
        return listeners.iterator();
    }
}
