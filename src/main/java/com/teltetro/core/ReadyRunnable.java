package com.teltetro.core;

import java.util.Set;

/**
 * Sets state to READY and runs all ready listeners.
 */
class ReadyRunnable implements Runnable {
    final TeltetroCore core;
    final TeltetroCore targetCore;
    final TeltetroProcessHandle processHandle;

    ReadyRunnable(TeltetroCore core, TeltetroCore targetCore, TeltetroProcessHandle processHandle) {
        this.core = core;
        this.targetCore = targetCore;
        this.processHandle = processHandle;
    }

    @Override
    public void run() {
        // State becomes READY and the process handle is stored before the main TeltetroHandle is
        // built and listeners run, so listeners see a ready core with a handle.
        core.state = CoreState.READY;
        targetCore.processHandle = processHandle;

        core.handle = new TeltetroHandle(targetCore, "Main");
        core.enterForeground(processHandle.getNativeHandle(), core.inForeground);
        core.initThread = null;

        for (ReadyListener l : (Set<ReadyListener>) core.readyListeners.keySet()) {
            l.onReady();
        }
        core.readyListeners.clear();

        // Migration listeners still pending at this point are discarded without being called.
        core.migrationListeners.clear();
    }
}
