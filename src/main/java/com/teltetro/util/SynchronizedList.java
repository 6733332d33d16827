/*
 * Wraps a raw List so every call runs under one ReentrantReadWriteLock: queries share the read
 * lock and may run together, while mutators take the exclusive write lock and wait until no reader
 * holds it. Each method locks, calls the same method on the delegate, and unlocks in finally, so a
 * delegate exception never leaves the lock held. Iterators walk a copy taken under the read lock.
 * Only single calls are atomic; size followed by get can see a write in between.
 */
package com.teltetro.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A thread-safe synchronized (see {@link ReadWriteLock}) {@link java.util.List} implementation.
 * <p>
 * This list uses a {@link ReadWriteLock} to allow multiple readers, but requires exclusive access for the writers.
 * Iterators work on a snapshot copy of the list.
 * </p>
 */
public final class SynchronizedList implements List {
    /**
     * The list passed to the second constructor is wrapped, not copied, so the lock covers only
     * access made through this class.
     */
    private List delegate;
    /**
     * A default ReentrantReadWriteLock is non-fair and lets a thread that already holds the read
     * lock take it again.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Creates an instance with a new {@link java.util.ArrayList}.
     */
    public SynchronizedList() {
        delegate = new ArrayList();
    }

    /**
     * Creates an instance with the specified delegate List.
     * @param delegate delegate {@link java.util.List} to synchronize.
     */
    public SynchronizedList(List delegate) {
        this.delegate = delegate;
    }

    private void lockWrite() {
        lock.writeLock().lock();
    }

    private void unlockWrite() {
        lock.writeLock().unlock();
    }

    private void lockRead() {
        lock.readLock().lock();
    }

    private void unlockRead() {
        lock.readLock().unlock();
    }

    @Override
    public boolean add(Object object) {
        try {
            lockWrite();
            return delegate.add(object);
        } finally {
            unlockWrite();
        }
    }

    /**
     * location must lie in 0..size; outside that the delegate throws IndexOutOfBoundsException,
     * which reaches the caller after finally releases the lock.
     */
    @Override
    public void add(int location, Object object) {
        try {
            lockWrite();
            delegate.add(location, object);
        } finally {
            unlockWrite();
        }
    }

    /**
     * The whole collection goes in under one write lock, so no reader sees only part of it.
     */
    @Override
    public boolean addAll(Collection arrayList) {
        try {
            lockWrite();
            return delegate.addAll(arrayList);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public boolean addAll(int location, Collection arrayList) {
        try {
            lockWrite();
            return delegate.addAll(location, arrayList);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public void clear() {
        try {
            lockWrite();
            delegate.clear();
        } finally {
            unlockWrite();
        }
    }

    @Override
    public boolean contains(Object object) {
        try {
            lockRead();
            return delegate.contains(object);
        } finally {
            unlockRead();
        }
    }

    @Override
    public boolean containsAll(Collection arrayList) {
        try {
            lockRead();
            return delegate.containsAll(arrayList);
        } finally {
            unlockRead();
        }
    }

    /**
     * An index taken from an earlier size call can be stale: with [a, b, c], size gives 3, another
     * thread removes c, and get(2) then throws.
     */
    @Override
    public Object get(int location) {
        try {
            lockRead();
            return delegate.get(location);
        } finally {
            unlockRead();
        }
    }

    @Override
    public int indexOf(Object object) {
        try {
            lockRead();
            return delegate.indexOf(object);
        } finally {
            unlockRead();
        }
    }

    @Override
    public boolean isEmpty() {
        try {
            lockRead();
            return delegate.isEmpty();
        } finally {
            unlockRead();
        }
    }

    /**
     * The copy costs one pass per call and is consistent because no writer runs while the read
     * lock is held; iterate [a, b, c], remove b meanwhile, and it still yields a, b, c.
     */
    @Override
    public Iterator iterator() {
        try {
            lockRead();
            /*
             * Returning a safe snapshot of list iterator without concurrent modification exceptions.
             */
            return new SnapshotListIterator(this, new ArrayList(delegate).listIterator());
        } finally {
            unlockRead();
        }
    }

    @Override
    public int lastIndexOf(Object object) {
        try {
            lockRead();
            return delegate.lastIndexOf(object);
        } finally {
            unlockRead();
        }
    }

    @Override
    public ListIterator listIterator() {
        try {
            lockRead();
            return new SnapshotListIterator(this, new ArrayList(delegate).listIterator());
        } finally {
            unlockRead();
        }
    }

    /**
     * location is checked against the copy, 0 to size inclusive; a bad value throws
     * IndexOutOfBoundsException and finally still releases the read lock.
     */
    @Override
    public ListIterator listIterator(int location) {
        try {
            lockRead();
            return new SnapshotListIterator(this, new ArrayList(delegate).listIterator(location));
        } finally {
            unlockRead();
        }
    }

    /**
     * On this raw List, remove(1) binds to this index overload and drops the second element, while
     * remove(Integer.valueOf(1)) binds to remove(Object).
     */
    @Override
    public Object remove(int location) {
        try {
            lockWrite();
            return delegate.remove(location);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public boolean remove(Object object) {
        try {
            lockWrite();
            return delegate.remove(object);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public boolean removeAll(Collection arrayList) {
        try {
            lockWrite();
            return delegate.removeAll(arrayList);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public boolean retainAll(Collection arrayList) {
        try {
            lockWrite();
            return delegate.retainAll(arrayList);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public Object set(int location, Object object) {
        try {
            lockWrite();
            return delegate.set(location, object);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public int size() {
        try {
            lockRead();
            return delegate.size();
        } finally {
            unlockRead();
        }
    }

    @Override
    public List subList(int start, int end) {
        try {
            lockRead();
            return delegate.subList(start, end);
        } finally {
            unlockRead();
        }
    }

    /**
     * The array is built while writers are excluded, so it reflects one consistent state.
     */
    @Override
    public Object[] toArray() {
        try {
            lockRead();
            return delegate.toArray();
        } finally {
            unlockRead();
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        try {
            lockRead();
            return delegate.toArray(array);
        } finally {
            unlockRead();
        }
    }
}
