/*
 * Dagger factory that supplies the AnalyticsTracker to the messages graph, asking the builder's
 * component on every get().
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.analytics.AnalyticsTracker;
import dagger.internal.Factory;

class LogServiceProvider implements Factory<AnalyticsTracker> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    LogServiceProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public AnalyticsTracker get() {
        // Each call asks provideLogService again; a null answer throws NullPointerException rather
        // than injecting a missing tracker.
        AnalyticsTracker provided = builder.component.provideLogService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
