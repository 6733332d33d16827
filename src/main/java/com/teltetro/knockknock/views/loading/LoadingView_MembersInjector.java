/*
 * Fills a LoadingView's injected state. The supertype injector runs first, then mPresenter is set
 * from the presenter provider. In DaggerLoading_Component that provider is scoped, so all views
 * injected by one component share one LoadingPresenter.
 */
package com.teltetro.knockknock.views.loading;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoadingView_MembersInjector implements MembersInjector {
    private final MembersInjector supertypeInjector;

    private final Provider mPresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // The raw MembersInjector entry point casts its argument, so passing anything other than a
        // LoadingView throws ClassCastException.
        injectMembers((LoadingView) instance);
    }

    public LoadingView_MembersInjector(MembersInjector supertypeInjector, Provider mPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public void injectMembers(LoadingView loadingView) {
        if (loadingView == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        this.supertypeInjector.injectMembers(loadingView);
        // Reassigned on every injection, so injecting the same view twice asks the provider again.
        loadingView.mPresenter = (LoadingPresenter)this.mPresenterProvider.get();
    }

    public static MembersInjector create(MembersInjector supertypeInjector, Provider mPresenterProvider) {
        return new LoadingView_MembersInjector(supertypeInjector, mPresenterProvider);
    }
}
