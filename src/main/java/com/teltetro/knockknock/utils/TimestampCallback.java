/*
 * Callback that receives one timestamp as a long value.
 */
package com.teltetro.knockknock.utils;

public interface TimestampCallback {
   void onTimestamp(long timestamp);
}
