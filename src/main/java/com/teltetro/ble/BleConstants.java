/*
 * Declares a final class with no members, so it supplies no constants here.
 */
package com.teltetro.ble;

public final class BleConstants {
}
