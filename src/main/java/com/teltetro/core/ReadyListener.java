package com.teltetro.core;

/**
 * A hook for listening to the core finishing initialization.
 */
public interface ReadyListener {
    /**
     * Called by ReadyRunnable after the main handle exists; the listener set is cleared
     * afterwards.
     */
    public void onReady();
}
