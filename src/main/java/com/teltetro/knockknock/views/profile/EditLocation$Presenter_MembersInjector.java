/*
 * Fills an EditLocation.Presenter's injectable fields: the ViewPresenter supertype's members
 * first, then mActivity from its provider.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import mortar.ViewPresenter;

public final class EditLocation$Presenter_MembersInjector implements MembersInjector<EditLocation.Presenter> {
    private final MembersInjector<ViewPresenter> supertypeInjector;
    private final Provider<KnockKnockActivity> mActivityProvider;

    public EditLocation$Presenter_MembersInjector(MembersInjector<ViewPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider) {
        // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
        // null argument is stored and fails later, on first use.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    @Override
    public void injectMembers(EditLocation.Presenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype injection runs first so superclass fields are in place before this class's own
        // field; the provider is asked again on each call, so each presenter gets whatever it
        // returns at that moment.
        this.supertypeInjector.injectMembers(instance);
        instance.mActivity = this.mActivityProvider.get();
    }

    public static MembersInjector<EditLocation.Presenter> create(MembersInjector<ViewPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider) {
        return new EditLocation$Presenter_MembersInjector(supertypeInjector, mActivityProvider);
    }
}
