/*
 * A change record that extends LayerChange and keeps the ChangeableAttribute and Changeable it
 * came from, so it can be turned into a new LayerChange later. toLayerChange does that conversion,
 * passing old and new values through the attribute's AttributeFilter and the given cache.
 */
package com.calroto.sdk.internal.messaging;

import com.calroto.sdk.changes.LayerChange;

public class Change extends LayerChange {

    private final ChangeableAttribute attribute;
    private Changeable changeable;

    public Change(LayerChange.Type type, Changeable changeable, ChangeableAttribute attribute, Object oldValue, Object newValue) {
        // Insert and delete changes are built with a null attribute, so the attribute name is
        // passed on as null.
        super(type, changeable,
                attribute == null ? null : attribute.getName(),
                oldValue,
                newValue);

        this.attribute = attribute;
        this.changeable = changeable;
    }

    public Changeable getChangeable() {
        return changeable;
    }

    public ChangeableAttribute getAttribute() {
        return attribute;
    }

    /**
     * Two nulls count as equal and a single null counts as different; otherwise equals decides, so
     * valuesDiffer("a", "a") is false and valuesDiffer(null, "a") is true.
     */
    public static boolean valuesDiffer(Object a, Object b) {
        boolean differ = true;
        if (a == null && b == null) {
            differ = false;
        } else if (a != null && b != null && a.equals(b)) {
            differ = false;
        }
        return differ;
    }

    public LayerChange toLayerChange(ChangeableCache cache) {
        LayerChange layerChange = null;

        // For INSERT and DELETE, the attribute and values are dropped. For UPDATE, the attribute
        // must be non-null, and a null filter yields null. Any other type also returns null.
        switch (getChangeType()) {
            case INSERT:
            case DELETE:
                layerChange = new LayerChange(getChangeType(), getObject(),
                        null,           // attribute name
                        null, null      // oldValue, newValue
                );
                break;
            case UPDATE:
                AttributeFilter filter = getAttribute().getFilter();
                if (filter == null) {
                    layerChange = null;
                } else {
                    layerChange = new LayerChange(getChangeType(), getObject(),
                            getAttributeName(),
                            filter.filterValue(cache, getOldValue()),
                            filter.filterValue(cache, getNewValue())
                    );
                }
                break;
        }

        return layerChange;
    }
}
