/*
 * Supplies the AnalyticsTracker; get() calls getLogService, which obtains the tracker from the
 * builder's component anew on every request.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

class LogServiceProvider implements Factory<AnalyticsTracker> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    LogServiceProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public AnalyticsTracker get() {
        return getLogService();
    }

    public AnalyticsTracker getLogService() {
        AnalyticsTracker analyticsTracker = this.builder.component.provideLogService();
        // Throws NullPointerException for a null tracker, so users of this factory never receive
        // null.
        if (analyticsTracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return analyticsTracker;
    }
}
