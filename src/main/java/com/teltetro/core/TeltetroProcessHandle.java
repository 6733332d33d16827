/*
 * Wraps a native process handle that is created in the constructor and must be nonzero. The class
 * offers no method to free it, and the core uses it for readiness and foreground calls.
 */
package com.teltetro.core;

import android.content.Context;
import android.content.ContextWrapper;

import com.teltetro.core.util.Preconditions;

public class TeltetroProcessHandle extends ContextWrapper {
    private long nativeHandle;
    public long getNativeHandle() {
        return nativeHandle;
    }

    protected TeltetroProcessHandle(Context context) {
        super(context);
        nativeHandle = createNativeProcessHandle();
        Preconditions.checkStateTrue(nativeHandle != 0,
                                     "Failed to create native process handle.");
    }

    private static native long createNativeProcessHandle();
}
