/*
 * Supplies AnalyticsTracker to the messages-option component by reading builder.component's
 * provideLogService on every get() call; nothing is cached in this factory.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

class LogServiceFactory implements dagger.internal.Factory<AnalyticsTracker>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    LogServiceFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder)
    {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public AnalyticsTracker get()
    {
        // A null tracker is rejected here with a NullPointerException, so code that takes this
        // dependency never receives null.
        AnalyticsTracker provided = this.builder.component.provideLogService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
