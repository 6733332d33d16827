package com.teltetro.core;

import android.content.Context;

/**
 * Determines that the NativeThread that we create needs to deref the handle itself.
 */
class NativeThreadHandle extends TeltetroHandle {
    final NativeThread thread;

    NativeThreadHandle(NativeThread thread, Context context) {
        super(context);
        this.thread = thread;
    }

    @Override
    protected boolean shouldCleanup() {
        // False tells the base handle not to clean up; NativeThread drops its own reference after
        // the native run returns.
        return false;
    }
}
