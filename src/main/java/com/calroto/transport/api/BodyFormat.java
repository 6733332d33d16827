/*
 * Enumerates two body formats, JSON and COMPACT.
 */
package com.calroto.transport.api;

public enum BodyFormat {
    JSON, COMPACT
}
