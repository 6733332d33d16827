/*
 * Checks SynchronizedList's iterators: they walk a copy made when the iterator is created, refuse
 * every change made through them, and an out-of-range start index throws without leaving the list
 * locked. These run as plain JUnit, without Robolectric.
 */
package com.teltetro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;

public class SynchronizedListTest {

    @Test
    public void iteratorsWalkASnapshotThatLaterChangesDoNotReach() {
        SynchronizedList list = new SynchronizedList();
        list.addAll(Arrays.asList("a", "b"));
        Iterator it = list.iterator();
        // Starting at index 2, the end of the two elements, the iterator walks backwards: previous
        // gives "b" and leaves previousIndex at 0.
        ListIterator back = list.listIterator(2);

        list.add("c");
        list.remove("a");

        // Both iterators still see "a" and "b", although "a" was removed and "c" added after they
        // were made.
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        assertEquals("b", back.previous());
        assertEquals(0, back.previousIndex());
        // The list itself does hold both changes.
        assertEquals(Arrays.asList("b", "c"), Arrays.asList(list.toArray()));
    }

    @Test
    public void theSnapshotCannotBeChanged() {
        // One element means next succeeds, so each change tried below has a current element to act
        // on.
        ListIterator it = new SynchronizedList(new java.util.ArrayList(Arrays.asList("a"))).listIterator();
        it.next();
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            it.set("b");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            it.add("b");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void anOutOfRangeStartFailsAndReleasesTheLock() {
        SynchronizedList list = new SynchronizedList();
        try {
            // An empty list allows only start index 0, so 1 is out of range.
            list.listIterator(1);
        } finally {
            list.add("x"); // would block forever if the read lock were still held
        }
    }
}
