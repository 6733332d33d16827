/*
 * Supplies the AnalyticsTracker that DaggerAddManual_Component hands to provideLogService and to
 * the TintedButton and TintedImageButton injectors, fetched from the parent ActivityComponent.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import dagger.internal.Factory;

class ManualLogServiceProvider implements Factory<AnalyticsTracker> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualLogServiceProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public AnalyticsTracker get() {
        return getLogService();
    }

    public AnalyticsTracker getLogService() {
        // Each button injection triggers a fresh call to the parent, and a null tracker fails
        // here.
        AnalyticsTracker logService = this.builder.component.provideLogService();
        if (logService != null) {
            return logService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
