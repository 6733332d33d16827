package com.teltetro.knockknock.app;

class FacebookSourceProvider implements com.facebook.d.a_2
{
    final KnockKnockApplication application;
    
    FacebookSourceProvider(KnockKnockApplication application) {
        this.application = application;
    }
    
    /**
     * Nothing is cached; every call constructs a new g_2 from the application.
     */
    @Override
    public Iterable a() {
        return new com.facebook.d.g_2(application).a();
    }
}
