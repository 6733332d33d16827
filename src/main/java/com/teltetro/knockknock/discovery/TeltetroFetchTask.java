/*
 * Wraps the socket read of a resolved service as a HandleTask. The returned KKTeltetro, or null on
 * failure, is the result for the ErrorCallback handed to the superclass.
 */
package com.teltetro.knockknock.discovery;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTeltetro;

class TeltetroFetchTask extends HandleTask {
    final ResolvedServiceTask resolvedTask;

    TeltetroFetchTask(ResolvedServiceTask resolvedServiceTask, ErrorCallback errorCallback) {
        super(errorCallback);
        resolvedTask = resolvedServiceTask;
    }

    @Override
    public Object execute(TeltetroHandle teltetroHandle) {
        return fetchTeltetro(teltetroHandle);
    }

    public KKTeltetro fetchTeltetro(TeltetroHandle handle) {
        return resolvedTask.resolveCallback.owner.readTeltetroFromService(resolvedTask.serviceInfo);
    }
}
