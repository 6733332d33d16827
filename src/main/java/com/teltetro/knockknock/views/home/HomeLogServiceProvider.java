/*
 * Dagger factory returning the AnalyticsTracker that the Home builder's component exposes as
 * provideLogService, re-read on every get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

class HomeLogServiceProvider
    implements Factory<AnalyticsTracker>
{

    final DaggerHome_Component component;

    final DaggerHome_Component.Builder builder;

    HomeLogServiceProvider(DaggerHome_Component component, DaggerHome_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public AnalyticsTracker getLogService() {
        // Null from the component is rejected with NullPointerException, so this method returns a
        // tracker or throws, nothing else.
        AnalyticsTracker provided = builder.component.provideLogService();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public AnalyticsTracker get() {
        return getLogService();
    }

}
