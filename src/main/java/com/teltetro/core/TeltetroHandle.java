/*
 * Owns one native handle pointer, created in the constructor and checked to be nonzero. release
 * frees it at most once and sets it to zero, and finalize calls release again when the object is
 * collected. A subclass can override shouldCleanup to return false, which keeps release from
 * freeing the pointer.
 */
package com.teltetro.core;

import android.content.Context;
import android.content.ContextWrapper;

import com.teltetro.core.util.Preconditions;

public class TeltetroHandle extends ContextWrapper {

    private long nativeHandle;
    public long getNativeHandle() {
        return nativeHandle;
    }

    public TeltetroHandle(Context context, String loginIdentifier) {
        super(context);
        Preconditions.checkNotNull(context,
                                   "Must pass valid context to create " +
                                   "teltetro handle.");
        // The one-argument constructor passes a null login identifier.
        nativeHandle = createNativeTeltetroHandle(this, loginIdentifier);
        Preconditions.checkStateTrue(nativeHandle != 0,
                                     "Failed to create native teltetro handle.");
    }

    public TeltetroHandle(Context context) {
        this(context, null);
    }

    protected boolean shouldCleanup() {
        return true;
    }

    /**
     * Sets the pointer to zero after freeing, so later calls, including the one from finalize, do
     * nothing.
     */
    public void release() {
        if (shouldCleanup() && (nativeHandle != 0)) {
            cleanupNativeTeltetroHandle(nativeHandle);
            nativeHandle = 0;
        }
    }

    protected void finalize() throws Throwable {
        release();
        super.finalize();
    }

    private static native long createNativeTeltetroHandle(TeltetroHandle handle,
                                                       String loginIdentifier);

    private static native void cleanupNativeTeltetroHandle(long nativeHandle);

}
