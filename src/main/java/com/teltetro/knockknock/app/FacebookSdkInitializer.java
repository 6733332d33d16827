/*
 * Once the core reports ready, turns on Stetho for the application. Dumpapp plugins and WebKit
 * inspector modules come from providers that the application creates.
 */
package com.teltetro.knockknock.app;

import com.facebook.stetho.Stetho;

class FacebookSdkInitializer implements com.teltetro.core.ReadyListener
{
    final KnockKnockApplication application;
    
    FacebookSdkInitializer(KnockKnockApplication application) {
        this.application = application;
    }
    
    /**
     * Stetho is set up here, inside the ready callback, rather than when this object is
     * constructed.
     */
    @Override
    public void onReady() {
        // builds the initializer from the application's providers and applies it
        Stetho.initialize(
            Stetho.newInitializerBuilder(application)
                .enableDumpapp(application.createShareCallback())
                .enableWebKitInspector(application.createLoginCallback())
                .build());
    }
}
