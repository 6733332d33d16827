/*
 * Fills a TintedButton's logService: after a null check it first runs the supertype injector, then
 * takes a tracker from the provider and stores it in the package-private field; create is a static
 * factory that calls the constructor.
 */
package com.teltetro.knockknock.views.widget;

import com.teltetro.knockknock.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TintedButton_MembersInjector implements MembersInjector<TintedButton> {
    private final MembersInjector<TintedButton> supertypeInjector;
    private final Provider<AnalyticsTracker> logServiceProvider;

    public TintedButton_MembersInjector(
            MembersInjector<TintedButton> supertypeInjector,
            Provider<AnalyticsTracker> logServiceProvider) {
        // The asserts run only when assertions are enabled; otherwise null arguments are stored as
        // given.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert logServiceProvider != null;
        this.logServiceProvider = logServiceProvider;
    }

    @Override
    public void injectMembers(TintedButton instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The provider is asked once per injected button, so whether buttons share a tracker
        // depends on the provider's binding.
        instance.logService = logServiceProvider.get();
    }

    public static MembersInjector<TintedButton> create(
            MembersInjector<TintedButton> supertypeInjector,
            Provider<AnalyticsTracker> logServiceProvider) {
        return new TintedButton_MembersInjector(supertypeInjector, logServiceProvider);
    }
}
