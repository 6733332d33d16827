/*
 * A Handler whose enqueue and enqueueDelayed (delay in milliseconds) post runnables to the looper
 * of the thread that created it.
 */
package com.teltetro.core;

import android.os.Handler;

/**
 * Posts runnables to this handler's thread.
 */
public class PostingHandler extends Handler {


    public void enqueue(Runnable runnable) {
        super.post(runnable);
    }

    public void enqueueDelayed(Runnable runnable, long delay) {
        super.postDelayed(runnable, delay);
    }

}
