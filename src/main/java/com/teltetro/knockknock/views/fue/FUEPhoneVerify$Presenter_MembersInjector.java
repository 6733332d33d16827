/*
 * Fills the fields of an FUEPhoneVerify presenter. injectMembers first delegates to the injector
 * for TeltetroPresenter, so base-class fields are set before this class's own, and then assigns
 * mActivity from the activity provider. Both collaborators arrive once, through the constructor or
 * the static create method, and stay fixed afterward.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.base.TeltetroPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FUEPhoneVerify$Presenter_MembersInjector implements MembersInjector<FUEPhoneVerify.Presenter> {
    private final Provider mActivityProvider;
    private final MembersInjector supertypeInjector;

    public FUEPhoneVerify$Presenter_MembersInjector(MembersInjector<TeltetroPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public void injectMembers(FUEPhoneVerify.Presenter instance) {
        if (instance == null) {
            // A null instance is rejected here, before the supertype injector or the provider is
            // touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        // The provider is asked again for every presenter injected, and the raw Provider field
        // needs this cast back to KnockKnockActivity.
        instance.mActivity = (KnockKnockActivity) this.mActivityProvider.get();
    }

    public static MembersInjector<FUEPhoneVerify.Presenter> create(MembersInjector<TeltetroPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider) {
        return new FUEPhoneVerify$Presenter_MembersInjector(supertypeInjector, mActivityProvider);
    }
}
