/*
 * Forwards each request for the AnalyticsTracker to the parent ActivityComponent.
 * DaggerLoading_Component also hands this provider to the TintedButton and TintedImageButton
 * injectors, so those go through the same per-call lookup.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.analytics.AnalyticsTracker;
import dagger.internal.Factory;

class LogServiceProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    LogServiceProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getLogService();
    }

    public AnalyticsTracker getLogService() {
        AnalyticsTracker analyticsTracker = this.builder.component.provideLogService();
        // A null from the parent throws NullPointerException.
        if (analyticsTracker == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return analyticsTracker;
    }
}
