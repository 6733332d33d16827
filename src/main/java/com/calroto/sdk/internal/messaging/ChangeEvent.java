/*
 * Holds a list of Change objects as one batch to be delivered through an Emitter.
 */
package com.calroto.sdk.internal.messaging;

import java.util.List;

public class ChangeEvent {

    private List /*<Change>*/ changes;

    public ChangeEvent(List /*<Change>*/ changes) {
        this.changes = changes;
    }

    public List /*<Change>*/ getChanges() {
        return changes;
    }

    @Override
    public String toString() {
        StringBuilder string = new StringBuilder();
        string.append("ChangeEvent@" + hashCode() + ": [");
        // The list must be non-null and hold only Change instances, since each element is cast.
        for (Object o : getChanges()) {
            Change change = (Change) o;
            string.append(change.toString()).append(" ");
        }
        return string.append("]").toString();
    }

    public interface Emitter {
        public void emit(ChangeEvent event);
    }
}
