/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.teltetro.knockknock.utils;

public interface ActionCallback {
   void invoke();
}
