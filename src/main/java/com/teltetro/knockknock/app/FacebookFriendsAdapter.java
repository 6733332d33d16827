package com.teltetro.knockknock.app;

/**
 * Declares no methods of its own; it only keeps the source that created it.
 */
class FacebookFriendsAdapter implements com.facebook.d.c.b.a_2
{
    final FacebookFriendsSource parent;
    
    FacebookFriendsAdapter(FacebookFriendsSource parent) {
        this.parent = parent;
    }
}
