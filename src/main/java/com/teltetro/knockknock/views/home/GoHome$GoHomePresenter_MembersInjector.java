/*
 * Fills a GoHomePresenter's injectable fields. The wrapped supertype injector runs on the instance
 * first, and then the provider's result is stored in its activity field. A null target is rejected
 * with NullPointerException before either injector or provider is touched.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the supertype's members first, then activity, so the subclass field is set last.
 */
public final class GoHome$GoHomePresenter_MembersInjector implements MembersInjector<GoHomePresenter> {
    private final MembersInjector supertypeInjector;
    private final Provider mActivityProvider;

    /**
     * These null checks use assert, so they run only when the JVM has assertions enabled;
     * otherwise a null argument is stored and fails later on first use.
     */
    public GoHome$GoHomePresenter_MembersInjector(final MembersInjector supertypeInjector, final Provider mActivityProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    @Override
    public void injectMembers(final GoHomePresenter goHomePresenter) {
        if (goHomePresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(goHomePresenter);
        // The provider is untyped, so a provider yielding anything other than a KnockKnockActivity
        // fails here with ClassCastException rather than when the injector is built.
        goHomePresenter.activity = (KnockKnockActivity) mActivityProvider.get();
    }

    public static MembersInjector<GoHomePresenter> create(final MembersInjector supertypeInjector, final Provider mActivityProvider) {
        return new GoHome$GoHomePresenter_MembersInjector(supertypeInjector, mActivityProvider);
    }
}
