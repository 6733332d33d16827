package com.teltetro.knockknock.app;

import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;

class FacebookFriendsSource implements InspectorModulesProvider
{
    final KnockKnockApplication application;
    
    FacebookFriendsSource(KnockKnockApplication application) {
        this.application = application;        
    }
    
    /**
     * Every call builds a new DefaultInspectorModulesBuilder with a fresh adapter pointing back to
     * this source.
     */
    @Override
    public Iterable get() {
        return new Stetho.DefaultInspectorModulesBuilder(application)
                .databaseFiles(new FacebookFriendsAdapter(this)).finish();       
    }
}
