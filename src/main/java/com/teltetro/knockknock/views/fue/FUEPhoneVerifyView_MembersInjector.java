/*
 * Fills FUEPhoneVerifyView's injected fields. injectMembers first lets the LinearLayout supertype
 * injector run, then sets mPresenter and then mActivity from their providers. The providers arrive
 * once, through the constructor or the static create method, and stay final. Each injection calls
 * get on both providers again, so what a view receives depends on how each provider is scoped.
 */
package com.teltetro.knockknock.views.fue;

import android.widget.LinearLayout;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FUEPhoneVerifyView_MembersInjector implements MembersInjector<FUEPhoneVerifyView> {
    private final Provider mActivityProvider;
    private final Provider mPresenterProvider;
    private final MembersInjector supertypeInjector;

    public FUEPhoneVerifyView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<FUEPhoneVerify.Presenter> mPresenterProvider, Provider<KnockKnockActivity> mActivityProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public void injectMembers(FUEPhoneVerifyView instance) {
        if (instance == null) {
            // Null is rejected before any injector or provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        // The raw Provider fields need these casts back to the concrete presenter and activity
        // types.
        instance.mPresenter = (FUEPhoneVerify.Presenter) this.mPresenterProvider.get();
        instance.mActivity = (KnockKnockActivity) this.mActivityProvider.get();
    }

    public static MembersInjector<FUEPhoneVerifyView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<FUEPhoneVerify.Presenter> mPresenterProvider, Provider<KnockKnockActivity> mActivityProvider) {
        return new FUEPhoneVerifyView_MembersInjector(supertypeInjector, mPresenterProvider, mActivityProvider);
    }
}
