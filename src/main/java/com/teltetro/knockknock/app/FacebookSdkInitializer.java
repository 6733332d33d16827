package com.teltetro.knockknock.app;

/**
 * Each onReady call creates fresh share and login callbacks, not when this listener is
 * constructed.
 */
class FacebookSdkInitializer implements com.teltetro.core.ReadyListener
{
    final KnockKnockApplication application;
    
    FacebookSdkInitializer(KnockKnockApplication application) {
        this.application = application;
    }
    
    @Override
    public void onReady() {
        // builds the initializer from the application's providers and applies it
        com.facebook.d.c_2.a(
            com.facebook.d.c_2.a(application)
                .a(application.createShareCallback())
                .a(application.createLoginCallback())
                .a());
    }
}
