/*
 * Adapts the AnalyticsTracker returned by the builder component's provideLogService into a Dagger
 * Factory, so get() hands it out untyped. Every call re-reads the component, and a null tracker
 * throws NullPointerException immediately.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import dagger.internal.Factory;

class MultiSelectorLogServiceProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorLogServiceProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainLogService();
    }

    /**
     * The method name follows the component accessor, but the value returned is an
     * AnalyticsTracker.
     */
    public AnalyticsTracker obtainLogService()
    {
        AnalyticsTracker analyticstracker = builder.component.provideLogService();
        if (analyticstracker == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return analyticstracker;
        }
    }
}
