/*
 * Supplies the HistoryDataProvider from the home views for injection, fetching it from the
 * builder's component on each get() through getHistoryData.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

class HistoryDataFactory implements Factory<HistoryDataProvider> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    HistoryDataFactory(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public HistoryDataProvider get() {
        return getHistoryData();
    }

    public HistoryDataProvider getHistoryData() {
        HistoryDataProvider historyDataProvider = this.builder.component.provideHistoryData();
        // A null result is not passed on: it raises NullPointerException so the failure shows
        // where the value is requested.
        if (historyDataProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return historyDataProvider;
    }
}
