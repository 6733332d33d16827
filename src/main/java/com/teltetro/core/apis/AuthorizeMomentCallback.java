/*
 * Handles the outcome of authorizing a moment. It marks the moment it was built with as authorized
 * or not, copies over a layer identifier from the returned moment, and then passes the error and
 * the returned moment to an optional next callback.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;

class AuthorizeMomentCallback extends ErrorCallback {

    final MomentsAPI momentsApi;
    final KKMoment moment;
    final ApiCallbackSink messageThread;
    final ErrorCallback callback;

    AuthorizeMomentCallback(MomentsAPI momentsApi, KKMoment moment, ApiCallbackSink interim, ErrorCallback callback) {
        this.momentsApi = momentsApi;
        this.moment = moment;
        this.messageThread = interim;
        this.callback = callback;
    }

    @Override
    public void onError(Exception error, Object object) {
        // The cast expects the result to be a KKMoment or null; any other type throws
        // ClassCastException.
        KKMoment moment = (KKMoment) object;
        onAuthorized(error, moment);
    }

    public void onAuthorized(Exception error, KKMoment moment) {
        if (error == null) {
            // Success alone is not enough for DONE: the sink must also report ready, otherwise the
            // status is NONE.
            this.moment.setAuthorizeStatus(messageThread.isReady() ? KKMoment.KKMomentAuthorizeStatus.DONE : KKMoment.KKMomentAuthorizeStatus.NONE);
            if (moment != null) {
                // A null or empty layer identifier is skipped, so it never replaces the one
                // already stored.
                if (moment.getLayerIdentifier() != null && moment.getLayerIdentifier().length() > 0) {
                    this.moment.setLayerIdentifier(moment.getLayerIdentifier());
                }
            }
        } else {
            this.moment.setAuthorizeStatus(KKMoment.KKMomentAuthorizeStatus.NONE);
        }

        if (callback != null) {
            callback.onError(error, moment);
        }
    }
}
