/*
 * Stand-in for the server-push hook of the SDK's private OkHttp 2.x build, which stock OkHttp
 * lacks. A request carries its listener as its tag; stock OkHttp receives no SPDY pushes, so
 * nothing calls it here.
 */
package com.squareup.okhttp;

public interface PushListener {
    /** Called with each response the server pushes on the request's connection. */
    boolean onPush(Response pushed);
}
