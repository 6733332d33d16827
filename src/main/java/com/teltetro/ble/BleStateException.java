/*
 * IllegalStateException subtype with no added members, so BLE state errors can be caught apart
 * from other state errors.
 */
package com.teltetro.ble;

public class BleStateException extends IllegalStateException {
}
