/*
 * Handles the outcome of an authorize request. It sets the stored moment's status to DONE on
 * success or NONE on error, then copies the identifier from the returned moment. For channel
 * moments it also copies a positive date. Only the identifier string, not the moment, is reported
 * to an optional next callback.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;

class AuthorizeResultCallback extends ErrorCallback {

    final MomentsAPI momentsApi;
    final KKMoment moment;
    final ErrorCallback callback;

    AuthorizeResultCallback(MomentsAPI momentsApi, KKMoment moment, ErrorCallback callback) {
        this.momentsApi = momentsApi;
        this.moment = moment;
        this.callback = callback;
    }

    @Override
    public void onError(Exception error, Object object) {
        KKMoment moment = (KKMoment) object;
        onResult(error, moment);
    }

    public void onResult(Exception error, KKMoment moment) {
        if (error == null) {
            this.moment.setAuthorizeStatus(KKMoment.KKMomentAuthorizeStatus.DONE);
        } else {
            this.moment.setAuthorizeStatus(KKMoment.KKMomentAuthorizeStatus.NONE);
        }

        // The identifier is copied even when an error occurred, as long as a moment came back.
        if (moment != null) {
            this.moment.setIdentifier(moment.getIdentifier());
            if (this.moment.getMomentType().equals(KKMoment.MomentType.CHANNEL)) {
                // A date of zero or less counts as absent and leaves the stored date unchanged.
                if (moment.getDate() > 0) {
                    this.moment.setDate(moment.getDate());
                }
            }
        }

        if (callback != null) {
            String identifier = null;
            if (moment != null) {
                identifier = moment.getIdentifier();
            }
            callback.onError(error, identifier);
        }
    }
}
