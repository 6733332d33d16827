/*
 * Read-only ListIterator handed out by SynchronizedList: moves and index queries forward to an
 * iterator over a copy, while add, remove and set always throw UnsupportedOperationException.
 */
package com.teltetro.util;

import java.util.ListIterator;

class SnapshotListIterator implements ListIterator {

    /**
     * Walks a copy, so later changes to the owner are not seen and cannot cause
     * ConcurrentModificationException.
     */
    private ListIterator delegate;

    /*
     * The delegate iterates over a snapshot copy, so no lock is held while iterating.
     */
    final SynchronizedList owner;

    public SnapshotListIterator(SynchronizedList owner, ListIterator iterator) {
        this.owner = owner;
        delegate = iterator;
    }

    /**
     * Refused because a change here would reach only the copy, never the owning list.
     */
    @Override
    public void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
