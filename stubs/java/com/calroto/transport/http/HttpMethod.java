/*
 * Stand-in for the messaging SDK's HTTP verbs (not in the tree); name() is the verb sent.
 */
package com.calroto.transport.http;

public enum HttpMethod {
    GET, POST, PATCH, DELETE
}
