/*
 * Feeds the add-details graph its AnalyticsTracker: get() delegates to getLogService, which asks
 * the builder's component and rejects a null answer with NullPointerException.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import dagger.internal.Factory;

class AddDetailsLogServiceProvider implements Factory<AnalyticsTracker> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    AddDetailsLogServiceProvider(DaggerAddDetails_Component daggerAddDetails_Component, DaggerAddDetails_Component.Builder builder) {
        this.component = daggerAddDetails_Component;
        this.builder = builder;
    }

    @Override
    public AnalyticsTracker get() {
        return getLogService();
    }

    public AnalyticsTracker getLogService() {
        // The lookup happens per call, so each get() returns whatever the component hands out at
        // that moment. Whether one tracker is shared depends on that component.
        AnalyticsTracker logService = this.builder.component.provideLogService();
        if (logService != null) {
            return logService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
