/*
 * Fills the injected fields of a TermsView. The RelativeLayout injector runs first, then
 * mPresenter and mActivity are taken from their providers on each injectMembers call. create
 * builds an injector from the same three arguments.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import android.widget.RelativeLayout;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TermsView_MembersInjector implements MembersInjector<TermsView> {
    private final MembersInjector<RelativeLayout> supertypeInjector;
    private final Provider<TermsPresenter> mPresenterProvider;
    private final Provider<KnockKnockActivity> mActivityProvider;

    public TermsView_MembersInjector(MembersInjector<RelativeLayout> supertypeInjector,
                                     Provider<TermsPresenter> mPresenterProvider,
                                     Provider<KnockKnockActivity> mActivityProvider) {
        // These asserts check for null only when assertions are enabled; otherwise a null provider
        // is stored and fails later in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    @Override
    public void injectMembers(TermsView instance) {
        // A null instance is rejected before any injector or provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before this class's own fields.
        supertypeInjector.injectMembers(instance);
        // Each call asks the providers again, so whether two views share a presenter depends on
        // those providers.
        instance.mPresenter = mPresenterProvider.get();
        instance.mActivity = mActivityProvider.get();
    }

    public static MembersInjector<TermsView> create(
            MembersInjector<RelativeLayout> supertypeInjector,
            Provider<TermsPresenter> mPresenterProvider,
            Provider<KnockKnockActivity> mActivityProvider) {
        return new TermsView_MembersInjector(
                supertypeInjector, mPresenterProvider, mActivityProvider);
    }
}
