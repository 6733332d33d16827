/*
 * A Timber tree that passes each log call's priority, irLevel string, message and throwable
 * unchanged to the core's logInternal.
 */
package com.teltetro.core;

import timber.log.Timber;

/**
 * Forwards log output to the core.
 */
class CoreLogger extends Timber.Tree {

    final TeltetroCore core;

    CoreLogger(TeltetroCore core) {
        this.core = core;
    }

    @Override
    protected void log(int levelInt, String irLevel, String message, Throwable t) {

        core.logInternal(levelInt, irLevel, message, t);
    }

}
