/*
 * Supplies the HistoryDataProvider for provideHistoryData by asking the builder's parent
 * ActivityComponent on each get().
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

import dagger.internal.Factory;

class ManualHistoryDataProvider implements Factory<HistoryDataProvider> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualHistoryDataProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public HistoryDataProvider get() {
        return getHistoryData();
    }

    public HistoryDataProvider getHistoryData() {
        // Returned as received. The only check is for null, which raises NullPointerException
        // instead of handing an absent data provider to callers.
        HistoryDataProvider historyData = this.builder.component.provideHistoryData();
        if (historyData != null) {
            return historyData;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
