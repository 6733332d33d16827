package com.teltetro.knockknock.utils;

import com.c.a.f_2;

import j.a.a_2;

/**
 * Only logs the channel that the presence data was published to.
 */
class PresencePublishCallback extends f_2
{
    final PresenceAdvertiser advertiser;
    
    PresencePublishCallback(PresenceAdvertiser advertiser) {
        this.advertiser = advertiser;
    }
    
    @Override
    public void a_(String s, Object o) {
        a_2.a("Published my nearby data to: %s", s);
    }
}
