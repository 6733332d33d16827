/*
 * Coarse connectivity classes: none, Wi-Fi-like, or any other network.
 */
package com.teltetro.core.util;

public enum NetworkType {
    NONE,
    WIFI,
    NONWIFI,
}
