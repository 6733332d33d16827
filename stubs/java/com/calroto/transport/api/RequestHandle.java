/*
 * Stand-in for the messaging SDK's handle on an asynchronous request (not in the tree): releasing
 * it cancels the call if it is still running.
 */
package com.calroto.transport.api;

import com.squareup.okhttp.Call;

public class RequestHandle {
    private final Call call;

    public RequestHandle(Call call) {
        this.call = call;
    }

    public void release() {
        if (call != null) call.cancel();
    }
}
