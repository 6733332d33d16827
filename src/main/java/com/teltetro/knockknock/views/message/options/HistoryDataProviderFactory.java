/*
 * Supplies HistoryDataProvider to the messages-option component by reading builder.component each
 * time get() is called; nothing is stored between calls.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

class HistoryDataProviderFactory implements dagger.internal.Factory<HistoryDataProvider>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    HistoryDataProviderFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder)
    {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public HistoryDataProvider get()
    {
        // A null from provideHistoryData is rejected with a NullPointerException, so a missing
        // provider fails at injection time and not when it is first used.
        HistoryDataProvider provided = this.builder.component.provideHistoryData();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
