/*
 * The fetched user arrives through onError as an untyped object and is cast to the user type. That
 * value picks the path: a user starts an upload that carries the same sink and next callback
 * forward, while null ends the flow by reporting the error.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;

/**
 * Receives the fetched current user and builds a moment with that user and the given teltetro, then
 * uploads it.
 */
class MomentFromTeltetroCallback extends ErrorCallback {

    final MomentsAPI momentsApi;
    final KKTeltetro teltetro;
    final ApiCallbackSink messageThread;
    final ErrorCallback callback;

    MomentFromTeltetroCallback(MomentsAPI momentsApi, KKTeltetro teltetro, ApiCallbackSink messageThread, ErrorCallback errorCallback) {
        this.momentsApi = momentsApi;
        this.teltetro = teltetro;
        this.messageThread = messageThread;
        this.callback = errorCallback;
    }

    @Override
    public void onError(Exception e, Object result) {
        // The cast expects a KKTeltetro or null; any other type throws ClassCastException.
        KKTeltetro me = (KKTeltetro) result;
        onTeltetroFetched(e, me);
    }

    public void onTeltetroFetched(Exception e, KKTeltetro result) {
        if (result != null) {
            KKMoment moment = new KKMoment(result);
            moment.addParticipant(teltetro);
            momentsApi.uploadMoment(moment, messageThread, callback);
        } else {
            if (callback != null) {
                callback.onError(e, null);
            }
        }
    }
}
