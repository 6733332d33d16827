/*
 * Supplies the AnalyticsTracker to the DaggerEditLocation_Component graph; get() returns
 * createLogService(), which reads provideLogService() from the component held by the builder.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.analytics.AnalyticsTracker;
import dagger.internal.Factory;

class LocationLogServiceFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationLogServiceFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createLogService();
    }

    public AnalyticsTracker createLogService() {
        AnalyticsTracker provideLogService;
        // If that provider returns null, a NullPointerException is thrown here instead of handing
        // null to the caller.
        if ((provideLogService = this.builder.component.provideLogService()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideLogService;
    }
}
