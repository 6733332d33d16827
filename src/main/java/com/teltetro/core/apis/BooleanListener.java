/*
 * A callback interface that reports a single boolean value when it changes.
 */
package com.teltetro.core.apis;

/**
 * @hide
 */
public interface BooleanListener {
    void onValueChanged(boolean value);
}
