/*
 * Fills an EditMyProfile.Presenter's injectable fields: the ViewPresenter supertype's members
 * first, then the window size and the activity from their providers.
 */
package com.teltetro.knockknock.views.profile;

import android.util.Size;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import mortar.ViewPresenter;

public final class EditMyProfile$Presenter_MembersInjector implements MembersInjector<EditMyProfile.Presenter> {
    private final MembersInjector<ViewPresenter> supertypeInjector;
    private final Provider<Size> mWindowSizeProvider;
    private final Provider<KnockKnockActivity> mActivityProvider;

    public EditMyProfile$Presenter_MembersInjector(MembersInjector<ViewPresenter> supertypeInjector, Provider<Size> mWindowSizeProvider, Provider<KnockKnockActivity> mActivityProvider) {
        // The asserts only run with assertions enabled; otherwise a null provider is kept and
        // fails later, on first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mWindowSizeProvider != null;
        this.mWindowSizeProvider = mWindowSizeProvider;
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    @Override
    public void injectMembers(EditMyProfile.Presenter instance) {
        // A null target stops here with a NullPointerException, so nothing is injected at all.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            // Both providers are asked anew on each injection, in this order, after the supertype
            // members are set.
            instance.mWindowSize = this.mWindowSizeProvider.get();
            instance.mActivity = this.mActivityProvider.get();
        }
    }

    public static MembersInjector<EditMyProfile.Presenter> create(MembersInjector<ViewPresenter> supertypeInjector, Provider<Size> mWindowSizeProvider, Provider<KnockKnockActivity> mActivityProvider) {
        return new EditMyProfile$Presenter_MembersInjector(supertypeInjector, mWindowSizeProvider, mActivityProvider);
    }
}
