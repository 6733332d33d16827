/*
 * Populates a GoHomeView's injected fields. The supertype injector runs first, then a presenter
 * taken from the provider is cast and assigned to mPresenter. The provider is asked again on every
 * call, so whether views share a presenter depends on the provider passed to create.
 */
package com.teltetro.knockknock.views.home;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoHomeView_MembersInjector implements MembersInjector<GoHomeView> {
    private final MembersInjector supertypeInjector;
    private final Provider mPresenterProvider;

    public GoHomeView_MembersInjector(final MembersInjector supertypeInjector, final Provider mPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(final GoHomeView goHomeView) {
        // Null is rejected explicitly here, so this check holds even when assertions are disabled,
        // unlike the asserts in the constructor.
        if (goHomeView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(goHomeView);
        // The raw Provider is cast to GoHomePresenter, so a mis-wired provider surfaces as
        // ClassCastException at injection time.
        goHomeView.mPresenter = (GoHomePresenter) this.mPresenterProvider.get();
    }

    public static MembersInjector<GoHomeView> create(final MembersInjector supertypeInjector, final Provider mPresenterProvider) {
        return new GoHomeView_MembersInjector(supertypeInjector, mPresenterProvider);
    }
}
