/*
 * Dagger factory that supplies the HistoryDataProvider to the messages graph, fetching it from the
 * builder's component each time get() is called.
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.views.home.HistoryDataProvider;
import dagger.internal.Factory;

class HistoryDataProviderFactory implements Factory<HistoryDataProvider> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    HistoryDataProviderFactory(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public HistoryDataProvider get() {
        // Each call asks provideHistoryData again, so any sharing of instances depends on that
        // method; a null answer throws NullPointerException.
        HistoryDataProvider provided = builder.component.provideHistoryData();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
