/*
 * Logs the channel name when a presence publish from PresenceAdvertiser succeeds; only the success
 * callback is overridden.
 */
package com.teltetro.knockknock.utils;

import com.pubnub.api.Callback;

import timber.log.Timber;

class PresencePublishCallback extends Callback
{
    final PresenceAdvertiser advertiser;
    
    PresencePublishCallback(PresenceAdvertiser advertiser) {
        this.advertiser = advertiser;
    }
    
    @Override
    public void successCallback(String s, Object o) {
        Timber.d("Published my nearby data to: %s", s);
    }
}
