package com.teltetro.knockknock.app;

class FacebookFriendsSource implements com.facebook.d.b_2
{
    final KnockKnockApplication application;
    
    FacebookFriendsSource(KnockKnockApplication application) {
        this.application = application;        
    }
    
    /**
     * Every call builds a new h_2 with a fresh adapter pointing back to this source.
     */
    @Override
    public Iterable a() {
        return new com.facebook.d.h_2(application)
                .a(new FacebookFriendsAdapter(this)).a();       
    }
}
