/*
 * Injects an EditLocationView: supertype members first, then mPresenter from its provider.
 */
package com.teltetro.knockknock.views.profile;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditLocationView_MembersInjector implements MembersInjector<EditLocationView> {
    private final MembersInjector<RelativeLayout> supertypeInjector;
    private final Provider<EditLocation.Presenter> mPresenterProvider;

    public EditLocationView_MembersInjector(MembersInjector<RelativeLayout> supertypeInjector, Provider<EditLocation.Presenter> mPresenterProvider) {
        // Like every assert, these run only with assertions enabled, so a null argument can
        // otherwise be stored unnoticed.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(EditLocationView instance) {
        // A null target is rejected up front with a NullPointerException instead of being passed
        // on to the supertype injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        // Whether views share a presenter depends only on what this provider returns; the injector
        // asks it once per view.
        instance.mPresenter = this.mPresenterProvider.get();
    }

    public static MembersInjector<EditLocationView> create(MembersInjector<RelativeLayout> supertypeInjector, Provider<EditLocation.Presenter> mPresenterProvider) {
        return new EditLocationView_MembersInjector(supertypeInjector, mPresenterProvider);
    }
}
