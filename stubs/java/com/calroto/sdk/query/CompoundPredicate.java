/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.query;

public class CompoundPredicate extends Predicate {

    public enum Type {
        AND, OR, NOT
    }

    private final Type type;
    private final Predicate[] predicates;

    public CompoundPredicate(Type type, Predicate... predicates) {
        super(null, null, null);
        this.type = type;
        this.predicates = predicates;
    }

    @Override
    public boolean matches(Queryable object) {
        for (Predicate p : predicates) {
            boolean match = p.matches(object);
            if (type == Type.AND && !match) {
                return false;
            }
            if (type == Type.OR && match) {
                return true;
            }
            if (type == Type.NOT && match) {
                return false;
            }
        }
        return type != Type.OR;
    }
}
