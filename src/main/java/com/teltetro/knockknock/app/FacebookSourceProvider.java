package com.teltetro.knockknock.app;

import com.facebook.stetho.DumperPluginsProvider;
import com.facebook.stetho.Stetho;

class FacebookSourceProvider implements DumperPluginsProvider
{
    final KnockKnockApplication application;
    
    FacebookSourceProvider(KnockKnockApplication application) {
        this.application = application;
    }
    
    /**
     * Nothing is cached; every call constructs a new DefaultDumperPluginsBuilder from the application.
     */
    @Override
    public Iterable get() {
        return new Stetho.DefaultDumperPluginsBuilder(application).finish();
    }
}
