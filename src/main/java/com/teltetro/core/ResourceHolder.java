/*
 * A final class with no members, so it cannot be subclassed and holds nothing.
 */
package com.teltetro.core;

public final class ResourceHolder {
}
