/*
 * Dagger factory for the HistoryDataProvider that the People builder's component returns from
 * provideHistoryData, fetched afresh on each get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

class PeopleHistoryDataSupplier
    implements Factory<HistoryDataProvider>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleHistoryDataSupplier(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public HistoryDataProvider getHistoryDataProvider() {
        // Null from provideHistoryData raises NullPointerException rather than reaching the code
        // being injected.
        HistoryDataProvider provided = builder.component.provideHistoryData();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public HistoryDataProvider get() {
        return getHistoryDataProvider();
    }

}
