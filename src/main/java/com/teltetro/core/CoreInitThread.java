package com.teltetro.core;

/**
 * Calls initNative.
 */
class CoreInitThread extends Thread {
    final TeltetroCore core;

    CoreInitThread(TeltetroCore core, String name) {
        super(name);
        this.core = core;
    }

    @Override
    public void run() {
        // Runs initNative on the static TeltetroCore.instance rather than on the core passed in.
        TeltetroCore.instance.initNative();
    }
}
