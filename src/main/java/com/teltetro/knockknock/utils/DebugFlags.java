/*
 * Holds process-wide debug switches as static state that every caller shares.
 */
package com.teltetro.knockknock.utils;

public abstract class DebugFlags {
  /**
   * There is no setter, so isEnabled returns true on every call.
   */
  private static boolean enabled = true;
  private static boolean debugMode = false;

  public static boolean isEnabled() {
    return enabled;
  }

  public static boolean isLocked() {
    return false;
  }

  public static boolean isDebugMode() {
    return debugMode;
  }

  /**
   * debugMode starts false and changes only through this setter.
   */
  public static void setDebugMode(boolean debugMode) {
    DebugFlags.debugMode = debugMode;
  }
}
