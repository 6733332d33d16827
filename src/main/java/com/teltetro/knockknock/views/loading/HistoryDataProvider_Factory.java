/*
 * Forwarding factory for the HistoryDataProvider binding. get() returns the parent
 * ActivityComponent's provideHistoryData() result, which is requested again on every call rather
 * than stored.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.views.home.HistoryDataProvider;
import dagger.internal.Factory;

class HistoryDataProvider_Factory implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    HistoryDataProvider_Factory(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getHistoryData();
    }

    public HistoryDataProvider getHistoryData() {
        HistoryDataProvider historyDataProvider = this.builder.component.provideHistoryData();
        // A null from the parent is turned into NullPointerException, so the loading component's
        // provideHistoryData() only ever hands out a non-null value.
        if (historyDataProvider == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return historyDataProvider;
    }
}
