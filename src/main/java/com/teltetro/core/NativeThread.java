package com.teltetro.core;

import android.content.Context;

import com.teltetro.core.util.Preconditions;

/**
 * A thread that runs native code through Teltetro for a specific ptr.
 */
class NativeThread extends Thread {

    private Context context = null;
    private TeltetroHandle teltetroHandle = null;

    private long nativeThreadPtr;

    NativeThread(Context context, long threadPtr, String name) {
        // super must come first, so the default name is built before the checks run; pointer 42
        // gives the name "NativeThread:42".
        super(name == null ? "NativeThread:" + Long.toString(threadPtr) : name);

        Preconditions.checkNotNull(context, "Can't create NativeThread with null Context");
        Preconditions.checkStateTrue(threadPtr != 0, "Got 0 native thread ptr.");

        this.nativeThreadPtr = threadPtr;
        this.context = context;
    }

    @Override
    public void run() {

        // Start a Teltetro handle just for this thread.
        teltetroHandle = new NativeThreadHandle(this, context);

        // Give native code the Teltetro handle and ask it to run our nativeThreadPtr
        startNativeThread(teltetroHandle.getNativeHandle(), nativeThreadPtr);

        // getTeltetroHandle returns null before run creates the handle, and again once the native
        // call returns.
        teltetroHandle = null;

    }

    public TeltetroHandle getTeltetroHandle() {
        return teltetroHandle;
    }

    ////////// Native methods ///////////
    private native void startNativeThread(long handle, long threadPtr);
}
