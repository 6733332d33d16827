/*
 * Records one edit, addition or deletion of a value of type U, checked on construction and
 * compared by value. An EDIT must carry both the original value and its final value, while ADD and
 * DELETE may leave the final value null. The runtime class of the initial value is captured once
 * and takes part in equals and hashCode, so two changes whose values are equal but of different
 * classes are not equal.
 */
package com.teltetro.core.util;

public class Change<U> {
    private final U value;
    private final U finalValue;
    private Class valueClass;
    private ChangeType type;

    public Change(U value, ChangeType type) {
        this(value, null, type);
    }

    public Change(U value, U finalValue, ChangeType type) {
        Preconditions.checkNotNull(value, "must provide an initial value");
        Preconditions.checkNotNull(type, "must provide a non-null type");
        // Only EDIT requires a final value: new Change(v, ChangeType.ADD) passes this check, but
        // new Change(v, ChangeType.EDIT) fails it.
        Preconditions.checkTrue(type != ChangeType.EDIT || finalValue != null, "edits must have a final value");
        this.value = value;
        this.finalValue = finalValue;
        this.type = type;
        // Taken from the non-null initial value, so getValueClass never returns null for a
        // constructed change.
        valueClass = value.getClass();
    }

    public U getFinalValue() {
        return finalValue;
    }

    public U getValue() {
        return value;
    }

    public Class getValueClass() {
        return valueClass;
    }

    public ChangeType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Change change = (Change) o;

        if (valueClass != null ? !valueClass.equals(change.valueClass) : change.valueClass != null)
            return false;
        if (finalValue != null ? !finalValue.equals(change.finalValue) : change.finalValue != null)
            return false;
        if (value != null ? !value.equals(change.value) : change.value != null) return false;
        if (type != change.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = valueClass != null ? valueClass.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (finalValue != null ? finalValue.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
