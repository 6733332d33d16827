/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.query;

public class Predicate {

    public enum Operator {
        EQUAL_TO, NOT_EQUAL_TO, LESS_THAN, GREATER_THAN, IN
    }

    final Enum property;
    final Operator operator;
    final Object value;

    public Predicate(Enum property, Operator operator, Object value) {
        this.property = property;
        this.operator = operator;
        this.value = value;
    }

    /** Whether the object's value of the property passes. */
    public boolean matches(Queryable object) {
        Object actual = Query.valueOf(object, property);
        switch (operator) {
            case EQUAL_TO:
                return Query.same(actual, value);
            case NOT_EQUAL_TO:
                return !Query.same(actual, value);
            case LESS_THAN:
                return Query.compare(actual, value) < 0;
            case GREATER_THAN:
                return Query.compare(actual, value) > 0;
            default:
                return value instanceof java.util.Collection && ((java.util.Collection) value).contains(actual);
        }
    }
}
